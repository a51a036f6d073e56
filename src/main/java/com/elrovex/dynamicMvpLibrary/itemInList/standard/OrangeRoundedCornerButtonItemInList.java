/*
 * Builds a tappable list row that shows a text label and an image, both resolved from their
 * descriptors against the given context each time a view is requested. The click listener passed
 * in is attached to the card inside the layout, not to the root view.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListOrangeRoundedCornerButtonBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * This is a list item that displays an orange button.
 */
public class OrangeRoundedCornerButtonItemInList extends ItemInList {

    private transient ItemInListOrangeRoundedCornerButtonBinding binding;
    private StringDescriptor text;
    private ImageDescriptor image;

    public OrangeRoundedCornerButtonItemInList(StringDescriptor text, ImageDescriptor image, Object buttonObject) {
        super();
        this.itemObject = buttonObject;
        this.text = text;
        this.image = image;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {

        // Each call inflates a fresh layout and replaces the stored binding, so the field only
        // ever points at the most recently built view.
        binding = ItemInListOrangeRoundedCornerButtonBinding.inflate(LayoutInflater.from(context), parent, false);

        binding.textView.setText(text.evaluate(context));
        // The image descriptor is used without a null check, so this item needs a non-null image
        // to build its view.
        binding.imageView.setImageDrawable(image.evaluate(context));

        binding.cardView.setOnClickListener(onClickListener);

        return binding.getRoot();
    }
}
