package com.elrovex.dynamicMvpLibrary.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;

/**
 * Makes a View that when placed between two Views, will show a line that starts off with full transparency up
 * until it gets into the middle, then it shows full visibility between itself and the ends where it fades out
 * into full transparency again.
 */
public class GradientDividerDark extends View
{
	public GradientDividerDark(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilsHelper.dpToPx(getContext(), 1)));
		// Nine 0x33 black stops sit between two transparent ends, giving 10 equal segments. Each
		// end fades over a tenth of the width.
		setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
				new int[] { 0x00FFFFFF, 0x33000000, 0x33000000, 0x33000000, 0x33000000, 0x33000000, 0x33000000, 0x33000000, 0x33000000, 0x33000000, 0x00FFFFFF }));
	}
}
