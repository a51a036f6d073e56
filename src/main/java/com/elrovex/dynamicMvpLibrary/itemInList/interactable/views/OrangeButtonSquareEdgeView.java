package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListOrangeButtonSquareEdgeBinding;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/** Displays a large, orange button with square edges, a text label and an optional image. e.g:
 *
 *  ┌───────┬────┐
 *  │Remove │ -  │
 *  └───────┴────┘
 *
 * */
public class OrangeButtonSquareEdgeView extends FrameLayout {

    private InteractableItemInListOrangeButtonSquareEdgeBinding binding;

    /** Default constructor for FrameLayout */
    public OrangeButtonSquareEdgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = InteractableItemInListOrangeButtonSquareEdgeBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Sets the text displayed on the button.
     *
     * @param context          Your current Context.
     * @param stringDescriptor Gives the text string that should be displayed.
     */
    public void setText(Context context, StringDescriptor stringDescriptor){
        // stringDescriptor must not be null. Its text is evaluated once here.
        binding.textView.setText(stringDescriptor.evaluate(context));
    }

    /**
     * Sets the colour of the text displayed on the button.
     *
     * @param context Your current Context.
     * @param colour Gives the colour resource to set text to.
     */
    public void setTextColour(Context context, int colour){
        // colour is a colour resource id, not an ARGB value, and it is resolved without a theme.
        binding.textView.setTextColor(context.getResources().getColor(colour, null));
    }


    /** Sets the image displayed on the button.
     *
     * @param context          Your Context.
     * @param imageDescriptor Gives the source of the image, or null for no image.
     */
    public void setImage(Context context, ImageDescriptor imageDescriptor) {
        // Passing null clears any previous image.
        binding.drawable.setImageDrawable((imageDescriptor == null) ? null : imageDescriptor.evaluate(context));
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        // The listener goes on the binding's root view rather than on this frame.
        binding.getRoot().setOnClickListener(clickListener);
    }


}
