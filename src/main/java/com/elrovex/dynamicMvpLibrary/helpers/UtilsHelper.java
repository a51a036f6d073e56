package com.elrovex.dynamicMvpLibrary.helpers;

import android.content.Context;
import android.util.TypedValue;

public class UtilsHelper {

    /**
     * Converts density-independent pixels to whole pixels for this device, rounded to the nearest
     * pixel. Negative values stay negative.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
