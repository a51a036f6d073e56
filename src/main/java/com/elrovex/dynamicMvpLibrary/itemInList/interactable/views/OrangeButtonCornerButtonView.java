/*
 * Wraps an inflated orange button layout: setText writes the evaluated StringDescriptor into its
 * label, and setOnClickListener attaches clicks to the inner card view.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListOrangeButtonBinding;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/** Displays a large, orange button with a text label. e.g:
 *
 *        ┌──────────────┐
 *        │   Measure    │
 *        └──────────────┘
 *
 * */
public class OrangeButtonCornerButtonView extends FrameLayout {

    /**
     * Binding to the layout inflated into this view.
     */
    private InteractableItemInListOrangeButtonBinding binding;

    /** Default constructor for FrameLayout */
    public OrangeButtonCornerButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = InteractableItemInListOrangeButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * stringDescriptor must not be null; it is evaluated with the Context passed in, not the
     * view's own.
     */
    public void setText(Context context, StringDescriptor stringDescriptor) {
        binding.textView.setText(stringDescriptor.evaluate(context));
    }

    /**
     * Only taps on the card trigger the listener; this FrameLayout's own click listener is never
     * set.
     */
    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        binding.cardView.setOnClickListener(clickListener);
    }

}
