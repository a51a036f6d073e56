/*
 * Inflates a bound layout into this FrameLayout and styles its text, then sends text setting and
 * click handling to the inner views rather than to the frame itself.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListBlueStyleButtonViewBinding;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Link-style button view that shows its text underlined.
 */
public class BlueLinkButtonStyleView extends FrameLayout {
    private InteractableItemInListBlueStyleButtonViewBinding binding;

    public BlueLinkButtonStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflated layout becomes a child of this frame.
        binding = InteractableItemInListBlueStyleButtonViewBinding.inflate(inflater, this, true);
        // OR-ing the flag keeps any paint flags already set and only adds underlining.
        binding.textView.setPaintFlags(binding.textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * The descriptor is evaluated with the caller's context and must be non-null.
     */
    public void setText(Context context, StringDescriptor stringDescriptor) {
        binding.textView.setText(stringDescriptor.evaluate(context)); //Set the text on our underlying button
    }

    /**
     * The frame itself never holds the listener, so only taps that buttonHolder handles reach it.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        binding.buttonHolder.setOnClickListener(onClickListener); //Hook the button's onclick up to the method passed
    }
}
