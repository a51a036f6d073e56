/*
 * Declares the saved cycle list's presenter, which adds nothing to the item-list presenter, and
 * its view, which adds a delete action returning an undo snackbar.
 */
package com.elrovex.idt.goprobe.fragments.savedCycleList;

import com.elrovex.dynamicMvpLibrary.mvp.fragments.interactableItems.InteractableItemsBaseContract;
import com.elrovex.dynamicMvpLibrary.views.BottomWhiteSnackBar;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;
import com.elrovex.idt.goprobe.database.SavedOutputCodeEntity;
import com.elrovex.idt.goprobe.database.SavedOutputCodesDao;

public interface SavedCycleListContract {

    interface Presenter extends InteractableItemsBaseContract.Presenter
    {

    }

    interface View extends InteractableItemsBaseContract.View<SavedCycleListContract.Presenter>, GoProbeNavigatableView
    {
        /**
         * The view performs the deletion through the given DAO and returns a snackbar that offers
         * undo.
         */
        BottomWhiteSnackBar deleteProbeEntityWithUndoSnackbar(SavedOutputCodesDao savedOutputCodesDao, SavedOutputCodeEntity cycle);
    }
}
