/*
 * Inflates a checkbox row bound to isChecked, with a text label, and sets no click listener on it.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListDisabledCheckBoxBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * A checkbox that cannot be selected by the user - simply indicates true or false to them.
 */
public class DisabledCheckBoxItemInList extends ItemInList {
    /**
     * Read only when getViewForItem runs; changing it afterwards does not update a view that has
     * already been built.
     */
    public boolean isChecked;
    public StringDescriptor text;

    public DisabledCheckBoxItemInList(boolean isChecked, StringDescriptor text) {
        this.isChecked = isChecked;
        this.text = text;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parentLayout,
            View.OnClickListener listener) {
        ItemInListDisabledCheckBoxBinding binding = ItemInListDisabledCheckBoxBinding.inflate(
                LayoutInflater.from(context),
                parentLayout,
                false
        );
        // Goes into the binding's variable, and the layout decides how the checkbox shows that
        // value.
        binding.setIsChecked(this.isChecked);
        binding.textView.setText(this.text.evaluate(context));

        return binding.getRoot();
    }
}
