/*
 * Lays out one image button per descriptor in a horizontal row and reports the index of a tapped
 * button to an optional listener. setDisplayImages clears the row and rebuilds it, so each call
 * replaces the earlier buttons. Content descriptions are optional and apply by position.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListToggleButtonOuterBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.List;

public class HorizontalButtonsView extends FrameLayout
{
	private InteractableItemInListToggleButtonOuterBinding binding;
	private ToggleButtonViewSelectionChangedListener listener;

	private int totalNumberOfButtons;

	public interface ToggleButtonViewSelectionChangedListener
	{
		void selectionChanged(int selected);
	}

	public HorizontalButtonsView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		binding = InteractableItemInListToggleButtonOuterBinding.inflate(LayoutInflater.from(context), this, true);
	}

	/**
	 * Builds the row straight away from the given images, without content descriptions.
	 */
	public HorizontalButtonsView(Context context, List<ImageDescriptor> images, int currentlySelectedIndex)
	{
		super(context);

		binding = InteractableItemInListToggleButtonOuterBinding.inflate(LayoutInflater.from(context), this, true);

		setDisplayImages(images, context);
	}

	public void setInnerHorizontalPaddingEnabled(boolean enabled)
	{
		if (enabled)
		{
			binding.parentLinearLayout.setPadding(
					getContext().getResources().getDimensionPixelSize(R.dimen.dynamic_component_or_list_view_horizontal_padding),
					0,
					getContext().getResources().getDimensionPixelSize(R.dimen.dynamic_component_or_list_view_horizontal_padding),
					0);
		}
		else
		{
			binding.parentLinearLayout.setPadding(0, 0, 0, 0);
		}
	}

	/**
	 * Ignores the context argument and builds the row with no content descriptions.
	 */
	public void setDisplayImages(List<ImageDescriptor> images, Context context)
	{
		setDisplayImages(images, (List<StringDescriptor>)null);
	}

	public void setDisplayImages(List<ImageDescriptor> images, List<StringDescriptor> contentDescriptions)
	{
		binding.buttonHolder.removeAllViews();

		for (int x = 0; x < images.size(); x++)
		{
			final int index = x;

			ImageButton imageButton = new ImageButton(new ContextThemeWrapper(getContext(), R.style.onyx_switch_button), null, 0);

			// Works with a shorter descriptions list: buttons past its end get no description.
			if (contentDescriptions != null && contentDescriptions.size() > x)
				imageButton.setContentDescription(contentDescriptions.get(x).evaluate(getContext()));

			imageButton.setImageDrawable(images.get(x).evaluate(getContext()));

			// Tags each button with its position in the list.
			imageButton.setTag(x);

			binding.buttonHolder.addView(imageButton);

			// A width of 0 with weight 1 gives every button an equal share of the row, and the
			// fixed 50dp height replaces MATCH_PARENT.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
			layoutParams.weight = 1;
			layoutParams.height = UtilsHelper.dpToPx(getContext(), 50);

			// Adds a 10dp gap after every button except the last; with three images, only the
			// first two get the margin.
			if (x < images.size() - 1)
			{
				layoutParams.rightMargin = UtilsHelper.dpToPx(getContext(), 10);
			}

			int paddingInPixels = UtilsHelper.dpToPx(getContext(), 10);

			imageButton.setPadding(paddingInPixels,paddingInPixels,paddingInPixels,paddingInPixels);

			imageButton.setLayoutParams(layoutParams);

			// Captures the final index copy, so each button reports its own position. The listener
			// is read at click time and may be set after the buttons exist.
			imageButton.setOnClickListener(view -> {
				if (listener != null)
				{
					listener.selectionChanged(index);
				}
			});
		}

		totalNumberOfButtons = images.size();
	}

	public void setSelectionChangedListener(ToggleButtonViewSelectionChangedListener listener)
	{
		this.listener = listener;
	}
}
