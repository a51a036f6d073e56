/*
 * Produces an empty view whose only job is to take up a fixed vertical gap between neighbouring
 * list items.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

/**
 * Blank item in a list to provide a spacer between items
 */
public class SpacerItemInList extends ItemInList {

    private int heightDp;

    public SpacerItemInList(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {

        View view = new View(context);
        // The width fills the parent, and the height is the stored dp value passed through
        // UtilsHelper.dpToPx. LinearLayout parameters are attached to the view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilsHelper.dpToPx(context, heightDp));
        view.setLayoutParams(layoutParams);
        return view;
    }
}
