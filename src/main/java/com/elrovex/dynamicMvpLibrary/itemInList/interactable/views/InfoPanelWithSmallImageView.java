/*
 * Shows a short text beside a small image, each set from a descriptor evaluated against a given
 * context; passing a null image descriptor clears the image.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.databinding.InteractableInfoPanelWithSmallImageBinding;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class InfoPanelWithSmallImageView extends FrameLayout
{

	private InteractableInfoPanelWithSmallImageBinding binding;

	public InfoPanelWithSmallImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		binding = InteractableInfoPanelWithSmallImageBinding.inflate(LayoutInflater.from(context), this, true);
	}

	public void setText(Context context, StringDescriptor descriptor)
	{
		binding.text.setText(descriptor.evaluate(context));
	}

	public void setImage(Context context, ImageDescriptor descriptor)
	{
		binding.image.setImageDrawable(descriptor == null ? null : descriptor.evaluate(context));
	}
}
