/*
 * Shows a header label above a list of choices and holds two spinners, one that opens as a
 * drop-down and one that opens as a dialog; setDropdownDisplayType shows one, hides the other, and
 * decides which spinner the getters and the adapters read. Setting contents gives each spinner its
 * own adapter over the same lists, as one-line or two-line rows, and then selects index 0.
 * setSelectedIndex copies an index onto both spinners and installs listeners that pass only
 * changed positions to the SelectionChangedListener. The inner adapters read the outer binding and
 * the display flag to mark the selected row while the list is open.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownAdapterDoubleRowBinding;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownAdapterSingleRowBinding;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownOuterBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public class DropdownInteractableItemView extends FrameLayout
{
	/**
	 * Outer layout binding; the adapters reach it as DropdownInteractableItemView.this.binding
	 * because their own local variable is also called binding.
	 */
	private InteractableItemInListDropdownOuterBinding binding;

	/**
	 * Adapter for one-line rows that can dim the whole list through its enabled flag and dim
	 * single rows in the open list through itemEnabled.
	 */
	private class SingleRowArrayAdapter extends ArrayAdapter<String>
	{
		private ArrayList<String> items;
		/**
		 * Holds one flag per item, all true at construction, so it lines up with items by
		 * position.
		 */
		private ArrayList<Boolean> itemEnabled = new ArrayList<>();
		/**
		 * Sets the base alpha of every row: 1.0 when true, 0.5 when false.
		 */
		private boolean enabled = true;

		SingleRowArrayAdapter(Context context, ArrayList<String> items)
		{
			// The resource id -1 is never inflated, because getView and getDropDownView are both
			// overridden and build rows from the data-binding layout.
			super(context, -1, items);
			this.items = items;

			for(int index = 0; index < items.size(); index++)
			{
				itemEnabled.add(true);
			}
		}

		/**
		 * Looks the name up by the position of whichever spinner the display flag says is in use.
		 */
		public String getSelectedItemName()
		{
			if (shouldDropdownDisplayAsDialog)
			{
				return items.get(binding.spinnerDialog.getSelectedItemPosition());
			}
			else
			{
				return items.get(binding.spinnerDropdown.getSelectedItemPosition());
			}
		}

		/**
		 * Returns the first matching position, or -1 when the name is not in the list.
		 */
		public int getPositionFromItemName(String name)
		{
			return items.indexOf(name);
		}

		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent)
		{
			return getCustomView(position, convertView, parent, true);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			return getCustomView(position, convertView, parent, false);
		}

		/**
		 * Builds one row for both the closed spinner and the open list, reusing convertView when
		 * it carries a data binding and inflating a new row otherwise.
		 */
		View getCustomView(final int position, View convertView, ViewGroup parent, boolean isDropDown)
		{
			LayoutInflater inflater = LayoutInflater.from(getContext());

			InteractableItemInListDropdownAdapterSingleRowBinding binding = null;

			if (convertView != null)
			{
				binding = DataBindingUtil.getBinding(convertView);
			}

			// Is reached when convertView is null or was not inflated through data binding.
			if(binding == null)
			{
				binding = DataBindingUtil.inflate(inflater, R.layout.interactable_item_in_list_dropdown_adapter_single_row, parent, false);
			}

			binding.rowOne.setText(items.get(position));

			// Applies the adapter-wide dim first, so the closed spinner shows 0.5 alpha while
			// disabled.
			if(enabled)
			{
				binding.rowOne.setAlpha(1.0f);
			}
			else
			{
				binding.rowOne.setAlpha(0.5f);
			}

			// In the open list the per-item flag sets the alpha again and replaces the
			// adapter-wide value; for example, with enabled false and itemEnabled true the row is
			// drawn at 1.0.
			if (isDropDown)
			{
				if(itemEnabled.get(position))
				{
					binding.rowOne.setAlpha(1.0f);
					binding.rowOne.setEnabled(true);
					binding.rowOne.setTextIsSelectable(false);
				}
				else
				{
					binding.rowOne.setAlpha(0.5f);
					binding.rowOne.setEnabled(false);
					binding.rowOne.setTextIsSelectable(true);
				}

				binding.dropdownSpacer.setVisibility(VISIBLE);
				// The colour is resolved with a null theme.
				binding.itemHolder.setBackgroundColor(getResources().getColor(R.color.OnyxGrey, null));

				boolean hasBeenSelected;
				// Compares the row against the visible spinner's current position, so only that
				// row gets the selected marker.
				if(shouldDropdownDisplayAsDialog)
				{
					hasBeenSelected = position == DropdownInteractableItemView.this.binding.spinnerDialog.getSelectedItemPosition();
				}
				else
				{
					hasBeenSelected = position == DropdownInteractableItemView.this.binding.spinnerDropdown.getSelectedItemPosition();
				}

				if (hasBeenSelected)
				{
					binding.selected.setVisibility(VISIBLE);
				}
				else
				{
					// INVISIBLE hides the marker but keeps its space, so selected and unselected
					// rows stay the same width.
					binding.selected.setVisibility(INVISIBLE);
				}
			}
			else
			{
				// The closed spinner never shows the marker or the spacer.
				binding.selected.setVisibility(INVISIBLE);
				binding.dropdownSpacer.setVisibility(GONE);
			}

			return binding.getRoot();
		}
	}


	/**
	 * Adapter for two-line rows, with a selected marker in the open list and no enabled dimming.
	 */
	private class DoubleRowArrayAdapter extends ArrayAdapter<String>
	{
		private ArrayList<String> rowOne;
		private ArrayList<String> rowTwo;

		DoubleRowArrayAdapter(Context context, ArrayList<String> rowOne, ArrayList<String> rowTwo)
		{
			// The row count comes from rowOne, so rowTwo needs an entry at every rowOne position,
			// or getCustomView fails on rowTwo.get.
			super(context, -1, rowOne);
			this.rowOne = rowOne;
			this.rowTwo = rowTwo;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent)
		{
			return getCustomView(position, convertView, parent, true);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			return getCustomView(position, convertView, parent, false);
		}

		View getCustomView(final int position, View convertView, ViewGroup parent, boolean isDropDown)
		{
			LayoutInflater inflater = LayoutInflater.from(getContext());

			InteractableItemInListDropdownAdapterDoubleRowBinding binding = null;

			if (convertView != null)
			{
				binding = DataBindingUtil.getBinding(convertView);
			}

			if(binding == null)
			{
				binding = DataBindingUtil.inflate(inflater, R.layout.interactable_item_in_list_dropdown_adapter_double_row, parent, false);
			}

			binding.rowOne.setText(rowOne.get(position));
			binding.rowTwo.setText(rowTwo.get(position));

			if(isDropDown)
			{
				binding.dropdownSpacer.setVisibility(VISIBLE);
				binding.itemHolder.setBackgroundColor(getResources().getColor(R.color.OnyxGrey, null));

				boolean hasBeenSelected;
				if(shouldDropdownDisplayAsDialog)
				{
					hasBeenSelected = position == DropdownInteractableItemView.this.binding.spinnerDialog.getSelectedItemPosition();
				}
				else
				{
					hasBeenSelected = position == DropdownInteractableItemView.this.binding.spinnerDropdown.getSelectedItemPosition();
				}

				if (hasBeenSelected)
				{
					binding.selected.setVisibility(VISIBLE);
				}
				else
				{
					// GONE removes the marker's space, unlike the one-line adapter, which keeps
					// it.
					binding.selected.setVisibility(GONE);
				}
			}
			else
			{
				binding.selected.setVisibility(GONE);
				binding.dropdownSpacer.setVisibility(GONE);
			}

			return binding.getRoot();
		}
	}


	public enum DropdownType
	{
		SINGLE_ROW,
		TWO_ROW
	}


	public interface SelectionChangedListener
	{
		void itemSelected(int itemSelected);
	}


	/**
	 * Stays null until contents are set, and setEnabled skips the adapter step while it is null.
	 */
	private DropdownType type = null;
	private SelectionChangedListener listener;
	/**
	 * Defaults to false, so until setDropdownDisplayType is called, all reads use the drop-down
	 * spinner.
	 */
	private boolean shouldDropdownDisplayAsDialog;

	/**
	 * Applies the same background, minimum height, 18dp end padding and random id in the range 0
	 * to 9999 to both spinners.
	 */
	public DropdownInteractableItemView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		binding = InteractableItemInListDropdownOuterBinding.inflate(LayoutInflater.from(context), this, true);

		binding.spinnerDropdown.setBackgroundResource(R.drawable.custom_spinner);
		binding.spinnerDialog.setBackgroundResource(R.drawable.custom_spinner);

		binding.spinnerDropdown.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.custom_component_height));
		binding.spinnerDialog.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.custom_component_height));

		binding.spinnerDropdown.setPadding(0, 0, UtilsHelper.dpToPx(getContext(), 18), 0);
		binding.spinnerDialog.setPadding(0, 0, UtilsHelper.dpToPx(getContext(), 18), 0);

		binding.spinnerDropdown.setId((int)(Math.random() * 10000));
		binding.spinnerDialog.setId((int)(Math.random() * 10000));
	}

	/**
	 * When enabled, pads both sides of the inner layout with the shared horizontal padding
	 * dimension; otherwise it clears all padding.
	 */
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
	 * Reads the count from the spinner that the display flag selects.
	 */
	public int getCount()
	{
		return shouldDropdownDisplayAsDialog ? binding.spinnerDialog.getCount() : binding.spinnerDropdown.getCount();
	}

	/**
	 * Both spinners get separate adapters over the same list. Selecting index 0 afterwards throws
	 * ArrayIndexOutOfBoundsException for an empty list, because 0 > 0 - 1.
	 */
	public void setContentsAsSingleLineDropdown(ArrayList<String> contents)
	{
		binding.spinnerDropdown.setAdapter(new SingleRowArrayAdapter(getContext(), contents));
		binding.spinnerDialog.setAdapter(new SingleRowArrayAdapter(getContext(), contents));

		this.type = DropdownType.SINGLE_ROW;

		setSelectedIndex(0);
	}

	/**
	 * Same flow as the single-line version, with the same exception for an empty rowOne.
	 */
	public void setContentsAsTwoLineDropdown(ArrayList<String> rowOne, ArrayList<String> rowTwo)
	{
		binding.spinnerDropdown.setAdapter(new DoubleRowArrayAdapter(getContext(), rowOne, rowTwo));
		binding.spinnerDialog.setAdapter(new DoubleRowArrayAdapter(getContext(), rowOne, rowTwo));

		this.type = DropdownType.TWO_ROW;

		setSelectedIndex(0);
	}

	/**
	 * Enables or disables both spinners. For one-line contents it also sets the dim flag on the
	 * visible spinner's adapter and calls notifyDataSetChanged so the rows are redrawn with the
	 * new alpha.
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		binding.spinnerDropdown.setEnabled(enabled);
		binding.spinnerDialog.setEnabled(enabled);

		if(type == DropdownType.SINGLE_ROW)
		{
			SingleRowArrayAdapter adapter = (SingleRowArrayAdapter) (shouldDropdownDisplayAsDialog ? binding.spinnerDialog.getAdapter() : binding.spinnerDropdown.getAdapter());
			adapter.setEnabled(enabled);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Only changes visibility and the flag; the selection carries over because setSelectedIndex
	 * always writes both spinners.
	 */
	public void setDropdownDisplayType(boolean shouldDropdownDisplayAsDialog)
	{
		this.shouldDropdownDisplayAsDialog = shouldDropdownDisplayAsDialog;

		if(shouldDropdownDisplayAsDialog)
		{
			binding.spinnerDropdown.setVisibility(GONE);
			binding.spinnerDialog.setVisibility(VISIBLE);
		}
		else
		{
			binding.spinnerDropdown.setVisibility(VISIBLE);
			binding.spinnerDialog.setVisibility(GONE);
		}
	}

	/**
	 * Accepts 0 through count - 1 of the visible spinner's adapter; with three items, index 3
	 * fails because 3 > 2, and so does -1.
	 */
	public void setSelectedIndex(int selectedIndex)
	{
		boolean selectedIndexIsGreaterThanNumberOfItems;

		if(shouldDropdownDisplayAsDialog)
		{
			selectedIndexIsGreaterThanNumberOfItems = selectedIndex > binding.spinnerDialog.getAdapter().getCount() - 1;
		}
		else
		{
			selectedIndexIsGreaterThanNumberOfItems = selectedIndex > binding.spinnerDropdown.getAdapter().getCount() - 1;
		}

		if(selectedIndex < 0 || selectedIndexIsGreaterThanNumberOfItems)
		{
			throw new ArrayIndexOutOfBoundsException();
		}

		// A callback repeating the index just set is ignored, so only user changes are reported
		binding.spinnerDialog.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			// Starts at the index just set, so a callback repeating that position is not reported.
			// A listener must be set before the user picks a different item. Each call replaces
			// both listeners.
			int currentSelectedIndex = selectedIndex;

			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				if(currentSelectedIndex != position)
				{
					currentSelectedIndex = position;
					listener.itemSelected(position);
				}
			}

			public void onNothingSelected(AdapterView<?> parent){}
		});

		binding.spinnerDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			// Same change filter as the dialog listener, so the drop-down spinner also reports
			// only positions that differ from the last one seen.
			int currentSelectedIndex = selectedIndex;

			public void onItemSelected(AdapterView<?> parent, View view, int position, long id){

				if(currentSelectedIndex != position)
				{
					currentSelectedIndex = position;
					listener.itemSelected(position);
				}
			}

			public void onNothingSelected(AdapterView<?> parent){}
		});

		// Set after the listeners, so the callback echoing this index is the one ignored above.
		// Both spinners are set so either one shows the same item when made visible.
		binding.spinnerDialog.setSelection(selectedIndex);
		binding.spinnerDropdown.setSelection(selectedIndex);
	}

	/**
	 * Reads the position from the spinner that the display flag selects.
	 */
	public int getSelectedIndex()
	{
		return shouldDropdownDisplayAsDialog ? binding.spinnerDialog.getSelectedItemPosition() : binding.spinnerDropdown.getSelectedItemPosition();
	}

	/**
	 * Is read only when a spinner callback runs, so it can be replaced at any time.
	 */
	public void setSelectionChangedListener(SelectionChangedListener listener)
	{
		this.listener = listener;
	}

	public void setHeaderLabelAndInfoButtonVisibility(StringDescriptor labelText, boolean infoButtonVisible)
	{
		binding.labelWithInfoButtonHeaderView.setHeaderTextAndInfoButtonVisibility(labelText, infoButtonVisible);
	}

	public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener infoButtonClickedListener)
	{
		binding.labelWithInfoButtonHeaderView.setHeaderInfoButtonClickedListener(infoButtonClickedListener);
	}
}
