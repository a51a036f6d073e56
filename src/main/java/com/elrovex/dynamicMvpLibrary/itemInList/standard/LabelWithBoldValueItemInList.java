/*
 * Fills a label-and-value row by inflating its binding and setting two text views from two string
 * descriptors evaluated against the context. The item keeps no reference to the binding and
 * ignores the click listener, so the row gets no click handling from this item. Both descriptors
 * must be non-null when getViewForItem runs.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListLabelWithBoldValueBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class LabelWithBoldValueItemInList extends ItemInList
{

    public StringDescriptor labelStringDescriptor;
    public StringDescriptor boldTextValueStringDescriptor;

    public LabelWithBoldValueItemInList(StringDescriptor labelStringDescriptor,
                                        StringDescriptor boldTextValueStringDescriptor)
    {
        this.labelStringDescriptor = labelStringDescriptor;
        this.boldTextValueStringDescriptor = boldTextValueStringDescriptor;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        // Inflating against parent without attaching resolves the root's XML layout params for
        // that parent and leaves adding it to the caller.
        ItemInListLabelWithBoldValueBinding binding = ItemInListLabelWithBoldValueBinding.inflate(LayoutInflater.from(context),
                parent,
                false);
        binding.labelTextView.setText(labelStringDescriptor.evaluate(context));
        binding.valueTextView.setText(boldTextValueStringDescriptor.evaluate(context));

        return binding.getRoot();
    }

}
