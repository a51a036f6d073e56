/*
 * Renders one saved cycle as a list row showing its display name and output code. Tapping the
 * row's clickable area goes to the click listener supplied by the list. The more-options icon
 * instead opens a popup menu of edit, share and delete, and the chosen entry's id goes to the
 * multi-button listener if one was set. The holder passed in is stored as the item's object.
 */
package com.elrovex.idt.goprobe.fragments.savedCycleList;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultipleButtonClicking;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.databinding.ItemInListSavedCycleBinding;

public class SavedCycleItemInList extends ItemInList implements InteractableItemThatSupportsMultipleButtonClicking {

    /**
     * Ids 0, 1 and 2 serve both as popup menu item ids and as the values handed to the listener,
     * so a listener tells the actions apart by these constants.
     */
    public static final int BUTTON_ID_EDIT = 0;
    public static final int BUTTON_ID_SHARE = BUTTON_ID_EDIT + 1;
    public static final int BUTTON_ID_DELETE = BUTTON_ID_SHARE + 1;

    private final StringDescriptor name;
    private final StringDescriptor outputCode;

    /**
     * Transient and replaced on each getViewForItem call, so it always refers to the most recently
     * inflated row.
     */
    private transient ItemInListSavedCycleBinding binding;

    private InteractableItemThatSupportsMultipleButtonClickingListener listener;

    public SavedCycleItemInList(StringDescriptor name, StringDescriptor outputCode, Object holder) {
        this.itemObject = holder;
        this.name = name;
        this.outputCode = outputCode;
    }


    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener viewOnClickListener) {
        binding = ItemInListSavedCycleBinding.inflate(LayoutInflater.from(context), parent, false);

        binding.displayNameTextView.setText(name.evaluate(context));
        binding.codeTextView.setText(outputCode.evaluate(context));

        // Anchors the popup at the options icon itself, so the menu opens next to it.
        binding.moreOptionsImageView.setOnClickListener((v) -> showPopupMenu(binding.moreOptionsImageView));

        binding.clickableAreaView.setOnClickListener(viewOnClickListener);

        return binding.getRoot();
    }

    private void showPopupMenu(View viewToShowAt)
    {
        // Wrapping the context in the Opal style makes the popup menu take that theme instead of
        // the row's.
        Context wrapper = new ContextThemeWrapper(viewToShowAt.getContext(), R.style.Opal);
        PopupMenu popupMenu = new PopupMenu(wrapper, viewToShowAt);
        popupMenu.getMenu().add(Menu.NONE, BUTTON_ID_EDIT, Menu.NONE, R.string.edit);
        popupMenu.getMenu().add(Menu.NONE, BUTTON_ID_SHARE, Menu.NONE, R.string.share);
        popupMenu.getMenu().add(Menu.NONE, BUTTON_ID_DELETE, Menu.NONE, R.string.delete);


        popupMenu.setOnMenuItemClickListener((MenuItem item) -> {
            // Without a listener the selection is dropped, yet it is still reported as handled.
            if(listener != null)
                listener.interactableItemThatSupportsMultipleButtonClickingButtonClicked(item.getItemId());
            return true;
        });

        popupMenu.show();
    }


    @Override
    public void setInteractableItemThatSupportsMultipleButtonClickingListener(InteractableItemThatSupportsMultipleButtonClickingListener listener) {
        this.listener = listener;
    }
}
