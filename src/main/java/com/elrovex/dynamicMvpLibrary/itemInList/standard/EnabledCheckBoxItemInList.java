/*
 * Renders a check-box row whose checked state and label are read from public fields when the view
 * is built. setChecked only updates the field, so a view already returned keeps its old state
 * until getViewForItem runs again and re-inflates the layout.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListEnabledCheckBoxBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class EnabledCheckBoxItemInList extends ItemInList
{

    /**
     * Replaced on each getViewForItem call, so it holds only the most recent inflation.
     */
    private ItemInListEnabledCheckBoxBinding binding;

    public boolean isChecked;
    public StringDescriptor text;

    public EnabledCheckBoxItemInList(boolean isChecked, StringDescriptor text)
    {
        this.isChecked = isChecked;
        this.text = text;
    }

    public void setChecked(boolean checked)
    {
        isChecked = checked;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        binding = ItemInListEnabledCheckBoxBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.getRoot().setOnClickListener(onClickListener);
        // The state goes to the generated data-binding variable rather than straight to a widget.
        binding.setIsChecked(isChecked);
        binding.textView.setText(text.evaluate(context));
        return binding.getRoot();
    }
}
