/*
 * Draws a thin inset divider as an ImageView that stretches a drawable to full width and 8 dp
 * high, with top and bottom margins in dp and an alpha. The constructors only set those three
 * fields, which default to 12 dp, 12 dp and fully opaque. getViewForItem converts the margins to
 * pixels each time it runs.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

public class InsetDividerItemInList extends ItemInList
{
    private float topVerticalPaddingDp = 12;
    private float bottomVerticalPaddingDp = 12;
    private float opacity = 1;

    public InsetDividerItemInList()
    {
    }

    public InsetDividerItemInList(float topVerticalPaddingDp)
    {
        this.topVerticalPaddingDp = topVerticalPaddingDp;
        this.bottomVerticalPaddingDp = topVerticalPaddingDp;
    }

    /**
     * Only a two-element array is used, as top then bottom; any other length, including zero,
     * keeps both 12 dp defaults. A null array throws at the length check.
     */
    public InsetDividerItemInList(float[] topAndBottomVerticalPaddingDp)
    {
        if (topAndBottomVerticalPaddingDp.length == 2)
        {
            this.topVerticalPaddingDp = topAndBottomVerticalPaddingDp[0];
            this.bottomVerticalPaddingDp = topAndBottomVerticalPaddingDp[1];
        }
    }

    /**
     * The single value is used for both margins; opacity is passed to View.setAlpha, where 0 is
     * transparent and 1 is opaque.
     */
    public InsetDividerItemInList(float topVerticalPaddingDp, float opacity)
    {
        this.topVerticalPaddingDp = topVerticalPaddingDp;
        this.bottomVerticalPaddingDp = topVerticalPaddingDp;
        this.opacity = opacity;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.separation_divider_inset);
        imageView.setAdjustViewBounds(false);
        imageView.setAlpha(opacity);

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilsHelper.dpToPx(context, 8));
        params.gravity = Gravity.CENTER;
        // FIT_XY stretches the drawable to fill the full-width, 8 dp box whatever its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The margins go through the same UtilsHelper.dpToPx conversion as the 8 dp height, so
        // they use the same units.
        params.topMargin = UtilsHelper.dpToPx(context, topVerticalPaddingDp);
        params.bottomMargin = UtilsHelper.dpToPx(context, bottomVerticalPaddingDp);

        imageView.setLayoutParams(params);

        return imageView;
    }
}
