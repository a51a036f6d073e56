/*
 * Shows a button face built from text, a text colour and an optional image, and routes clicks to
 * the inflated layout's root view.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListGreyButtonSquareEdgeBinding;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class GreyButtonSquareEdgeView extends FrameLayout
{
	private InteractableItemInListGreyButtonSquareEdgeBinding binding;

	public GreyButtonSquareEdgeView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		binding = InteractableItemInListGreyButtonSquareEdgeBinding.inflate(LayoutInflater.from(context), this, true);
	}

	public void setText(Context context, StringDescriptor descriptor)
	{
		binding.textView.setText(descriptor.evaluate(context));
	}

	/**
	 * Expects a colour resource id, not a colour value, and resolves it with a null theme.
	 */
	public void setTextColour(Context context, int colour)
	{
		binding.textView.setTextColor(context.getResources().getColor(colour, null));
	}

	public void setImage(Context context, ImageDescriptor descriptor)
	{
		// Passing a null descriptor clears the image instead of evaluating it.
		binding.drawable.setImageDrawable(descriptor == null ? null : descriptor.evaluate(context));
	}

	/**
	 * Attaches the listener to the inflated child root rather than to this frame, so clicks are
	 * caught where the content is drawn.
	 */
	public void setOnClickListener(OnClickListener clickListener)
	{
		binding.getRoot().setOnClickListener(clickListener);
	}
}
