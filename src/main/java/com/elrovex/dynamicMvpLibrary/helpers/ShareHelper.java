package com.elrovex.dynamicMvpLibrary.helpers;

import android.app.Activity;
import android.content.Intent;

public class ShareHelper {

    /**
     * Offers the text to any app that accepts plain text, through the system chooser.
     */
    public static void shareString(Activity activity, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(sendIntent, null));
    }
}
