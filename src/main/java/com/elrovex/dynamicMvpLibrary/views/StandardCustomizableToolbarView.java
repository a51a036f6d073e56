/*
 * A toolbar wrapper that inflates a layout holding a Toolbar and a holder for one interactive list
 * item. It gives itself elevation with a bounds outline so that it casts a shadow. getToolbar
 * exposes the inner Toolbar to host code, and setItemInListToShow replaces the single item shown.
 */
package com.elrovex.dynamicMvpLibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ViewStandardCustomizableToolbarBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

/**
 * Wraps a Toolbar and an interactable item in list holder.
 */
public class StandardCustomizableToolbarView extends FrameLayout
{
	private ViewStandardCustomizableToolbarBinding binding = null;

	public StandardCustomizableToolbarView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		binding = ViewStandardCustomizableToolbarBinding.inflate(LayoutInflater.from(context), this, true);

		setElevation(context.getResources().getDimension(R.dimen.orange_toolbar_elevation));
		// The BOUNDS outline makes the shadow follow this view's rectangle, whatever its
		// background.
		setOutlineProvider(ViewOutlineProvider.BOUNDS);
	}

	public Toolbar getToolbar()
	{
		return binding.toolbar;
	}

	public void setItemInListToShow(ItemInList itemInList, InteractableItemInListHolderLayout.InteractableItemInListHolderListener listener)
	{
		binding.interactableItemInListHolderLayout.setListener(listener);
		// Clearing from index 0 removes any earlier item, so passing a null item leaves the holder
		// empty with only the new listener set.
		binding.interactableItemInListHolderLayout.clearItemsAtIndexOrAfter(0);

		if(itemInList != null)
		{
			binding.interactableItemInListHolderLayout.setItemAtIndex(0, itemInList);
		}
	}
}
