/*
 * Builds a vertical LinearLayout in code with a title line above a text line, and the style value
 * decides how the title looks. The layout takes the same horizontal padding on both sides from a
 * dimension resource and none at the top or bottom. No layout params are set on the views, so
 * LinearLayout's defaults apply.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class BoldTextAboveStandardTextItemInList extends ItemInList {
    public StringDescriptor title;
    public StringDescriptor text;
    public Type style;

    public BoldTextAboveStandardTextItemInList(StringDescriptor title, StringDescriptor text,
            Type style) {
        this.title = title;
        this.text = text;
        this.style = style;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parentLayout,
            View.OnClickListener listener) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The dimension is cast to int, which drops any fraction, and the same value is used for
        // left and right.
        linearLayout.setPadding((int) ResHelper.getDimenFromResId(context,
                R.dimen.dynamic_component_or_list_item_with_text_horizontal_padding), 0,
                (int) ResHelper.getDimenFromResId(context,
                        R.dimen.dynamic_component_or_list_item_with_text_horizontal_padding), 0);

        final TextView titleTextView = new TextView(context);
        titleTextView.setText(this.title.evaluate(context));
        linearLayout.addView(titleTextView);

        TextView textView = new TextView(context);
        textView.setText(this.text.evaluate(context));
        linearLayout.addView(textView);

        // Switching on a null style throws NullPointerException. With BOLD_TITLE_WITH_TEXT, the
        // title is made bold and aligned to the start, and the text line keeps the default look.
        switch (this.style) {
            case BOLD_TITLE_WITH_TEXT:
                titleTextView.setTypeface(null, Typeface.BOLD);
                titleTextView.setGravity(Gravity.START);
        }

        return linearLayout;
    }

    /**
     * Chooses the title styling applied in getViewForItem; BOLD_TITLE_WITH_TEXT is its only value.
     */
    public enum Type {
        BOLD_TITLE_WITH_TEXT
    }
}
