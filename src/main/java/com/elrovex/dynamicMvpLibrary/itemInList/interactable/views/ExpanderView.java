/*
 * Shows a label beside an arrow icon, and a click on either toggles an expanded flag. The arrow
 * points up when expanded and down when collapsed. The optional ExpanderListener is told the new
 * state only after a click; setExpanded changes the flag and the icon without notifying.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListExpanderBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class ExpanderView extends FrameLayout
{
	private InteractableItemInListExpanderBinding binding;

	public abstract static class ExpanderListener
	{
		public abstract  void isExpandedChanged(boolean expanded);
	}

	private ExpanderListener listener;
	private boolean isExpanded = false;

	/**
	 * Shared by the icon and the label. It flips the state through setExpanded first, so the
	 * listener receives the new value; for example, collapsed becomes true.
	 */
	View.OnClickListener onClickListener = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			setExpanded(!isExpanded);

			if(listener != null)
			{
				listener.isExpandedChanged(isExpanded);
			}
		}
	};

	public ExpanderView(Context context)
	{
		super(context);
		binding = InteractableItemInListExpanderBinding.inflate(LayoutInflater.from(context), this, true);

		binding.expandContractImageView.setOnClickListener(onClickListener);
		binding.labelTextView.setOnClickListener(onClickListener);
	}

	public void setListener(ExpanderListener listener)
	{
		this.listener = listener;
	}

	public void setLabel(String labelText)
	{
		binding.labelTextView.setText(labelText);
	}

	public void setExpanded(boolean expanded)
	{
		this.isExpanded = expanded;

		// Keeps the arrow icon in step with the flag on every call, including calls from code
		// rather than clicks.
		binding.expandContractImageView.setImageResource(this.isExpanded ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp);
	}

	public void setHeaderLabelAndInfoButtonVisibility(StringDescriptor labelText, boolean infoButtonVisible)
	{
		binding.labelWithInfoButtonHeaderView.setHeaderTextAndInfoButtonVisibility(labelText, infoButtonVisible);
	}

	public void setHeaderInfoButtonListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener onInfoButtonClicked)
	{
		binding.labelWithInfoButtonHeaderView.setHeaderInfoButtonClickedListener(onInfoButtonClicked);
	}

	public boolean getExpanded()
	{
		return isExpanded;
	}
}
