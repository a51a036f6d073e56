/*
 * Reuses the small-image button layout as a centred, text-only button by hiding its image view.
 * The text keeps the layout's left and right padding, while top and bottom padding are set from
 * buttonPadding in dp. The row receives the click listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithSmallImageBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class CenterAlignedButtonItemInList extends ItemInList {
    public StringDescriptor text;
    /**
     * In dp, with a default of 16. It is read only when getViewForItem runs, so setButtonPadding
     * must be called first to affect the built view.
     */
    private int buttonPadding = 16;

    public CenterAlignedButtonItemInList(StringDescriptor text, Object itemObject) {
        this.text = text;
        this.itemObject = itemObject;
    }

    public void setButtonPadding(int paddingDp) {
        this.buttonPadding = paddingDp;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parentLayout, View.OnClickListener listener) {
        LinearLayout linearLayout = new LinearLayout(context);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ItemInListButtonWithSmallImageBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_in_list_button_with_small_image, null, false);

        binding.text.setText(text.evaluate(context));
        binding.text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // Left and right padding are kept from the layout; top and bottom are both replaced with
        // buttonPadding converted to pixels through UtilsHelper.dpToPx.
        binding.text.setPadding(binding.text.getPaddingLeft(), UtilsHelper.dpToPx(context, buttonPadding),
                binding.text.getPaddingRight(), UtilsHelper.dpToPx(context, buttonPadding));
        // GONE rather than INVISIBLE, so the empty image takes no room and the text alone decides
        // the row's size.
        binding.drawable.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(listener);

        linearLayout.addView(binding.getRoot());

        return linearLayout;
    }
}
