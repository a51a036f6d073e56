/*
 * Shows an image above a line of text by inflating a fixed layout and filling its image view and
 * text view from descriptors evaluated at build time. Both descriptors are private and set only by
 * the constructor, and the click listener passed in is ignored.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListLeftImageAboveTextBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class LeftImageAboveTextItemInList extends ItemInList
{
    private ImageDescriptor image;
    private StringDescriptor text;

    public LeftImageAboveTextItemInList(ImageDescriptor image, StringDescriptor text)
    {
        this.image = image;
        this.text = text;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        ItemInListLeftImageAboveTextBinding binding =
                ItemInListLeftImageAboveTextBinding.inflate(LayoutInflater.from(context), parent, false);
        // Unlike the grey button items, this item does not check for a null image descriptor, so
        // image and text must both be non-null.
        binding.imageView.setImageDrawable(image.evaluate(context));
        binding.textView.setText(text.evaluate(context));

        return binding.getRoot();
    }
}
