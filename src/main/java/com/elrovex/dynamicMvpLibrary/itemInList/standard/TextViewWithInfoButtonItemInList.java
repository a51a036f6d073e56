/*
 * Shows a line of text next to an info button. Only the button, not the whole row, receives the
 * click listener passed in. The two-argument constructor stores its object as the item's
 * itemObject, while the deprecated one-argument constructor leaves itemObject unset.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListTextViewWithInfoButtonBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class TextViewWithInfoButtonItemInList extends ItemInList {

    private StringDescriptor text;

    /**
     * @param text the text to display
     */
    @Deprecated
    public TextViewWithInfoButtonItemInList(StringDescriptor text) {
        super();
        this.text = text;
    }

    public TextViewWithInfoButtonItemInList(StringDescriptor text, Object object) {
        super();
        this.text = text;
        itemObject = object;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {

        ItemInListTextViewWithInfoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_in_list_text_view_with_info_button, parent, false);

        // The text is evaluated once, when the view is built, so later changes to the descriptor
        // do not reach an existing view.
        binding.textView.setText(this.text.evaluate(context));

        binding.infoButton.setOnClickListener(onClickListener);
        // The button shows only an icon, so this content description gives accessibility services
        // a spoken label for it.
        binding.infoButton.setContentDescription("info");

        return binding.getRoot();
    }
}
