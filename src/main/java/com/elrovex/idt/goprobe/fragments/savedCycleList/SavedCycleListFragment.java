/*
 * Shows the saved cycle list, handing its item holder layout to the base item-list code and its
 * presenter as the listener for the top toolbar item. Deleting a cycle removes it through the DAO
 * at once and returns an undo snackbar attached to a view three parents above the fragment root.
 */
package com.elrovex.idt.goprobe.fragments.savedCycleList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.views.BottomWhiteSnackBar;
import com.elrovex.idt.goprobe.Helpers.Constants;
import com.elrovex.idt.goprobe.database.SavedOutputCodeEntity;
import com.elrovex.idt.goprobe.database.SavedOutputCodesDao;
import com.elrovex.idt.goprobe.databinding.FragmentSavedCycleListBinding;

public class SavedCycleListFragment extends BaseMvpFragment<SavedCycleListContract.Presenter> implements SavedCycleListContract.View {

    private FragmentSavedCycleListBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSavedCycleListBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public InteractableItemInListHolderLayout provideHolderLayoutToInteractableItemsBaseContractView() {
        return binding.interactableItemInListHolderLayout;
    }

    @Override
    protected InteractableItemInListHolderLayout.InteractableItemInListHolderListener getInteractableItemListenerForTopToolbarItemInList() {
        // The presenter is returned as the toolbar item's interaction listener, so the presenter
        // type must satisfy that listener interface.
        return presenter;
    }

    @Override
    public BottomWhiteSnackBar deleteProbeEntityWithUndoSnackbar(SavedOutputCodesDao savedOutputCodesDao, SavedOutputCodeEntity entity) {
        // Deletes before the snackbar is built, so the entity is already gone while undo is
        // offered.
        savedOutputCodesDao.delete(entity);

        // Walks three parents up from the root and casts to ViewGroup; a shallower hierarchy
        // throws NullPointerException and a non-ViewGroup ancestor throws ClassCastException.
        return BottomWhiteSnackBar.make((ViewGroup) binding.getRoot().getParent().getParent().getParent(), Constants.undoDuration, false);
    }

}
