/*
 * Renders a single line of text, underlined and wrapped in a holder that passes taps to the
 * supplied click listener. The text colour stays the layout's own unless textColour holds a colour
 * resource.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListBlueLinkButtonStyleBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Simple ItemInList with underlined text styled as a blue link button.
 */
public class BlueLinkButtonStyleItemInList extends ItemInList {
    private StringDescriptor text;
    /**
     * The value -1 means no override; any other value is looked up as a colour resource id when
     * the view is built.
     */
    private int textColour = -1;
    private transient ItemInListBlueLinkButtonStyleBinding binding;
    public ImageDescriptor image;

    public BlueLinkButtonStyleItemInList(StringDescriptor text, Object itemObject) {
        this.itemObject = itemObject;
        this.text = text;
    }

    public StringDescriptor getText() {
        return this.text;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parentLayout, View.OnClickListener listener) {

        binding = ItemInListBlueLinkButtonStyleBinding
                .inflate(LayoutInflater.from(context), parentLayout, false);
        binding.textView.setText(text.evaluate(context));
        // The OR keeps the paint flags the text view already has and only adds the underline.
        binding.textView.setPaintFlags(binding.textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (this.textColour != -1) {
            // Resolves the colour with a null theme, so only the resource's own value is used and
            // no theme attributes are applied.
            binding.textView.setTextColor(context.getResources().getColor(textColour, null));
        }

        // The listener goes on buttonHolder rather than the text view, so the whole holder area
        // answers taps.
        binding.buttonHolder.setOnClickListener(listener);
        return binding.getRoot();
    }
}
