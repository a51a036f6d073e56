/*
 * Shows the saved output codes grouped by controller type. On start it reads every saved entity
 * from the view's database and collects their controller type ids in sorted order to make the
 * toolbar tabs. It then picks the selected tab, using the first id when the stored selection has
 * no entities, and fills the list rows with the entities for that id. Changing tabs re-filters the
 * rows, and each row's buttons edit, share or delete its entity. Deleting shows an undo snackbar
 * whose action reinserts the entity and refreshes the list.
 */
package com.elrovex.idt.goprobe.fragments.savedCycleList;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.MaterialDesignTabsInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.ConcatenationStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.dynamicMvpLibrary.views.BottomWhiteSnackBar;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.dataClasses.ControllerDefinition;
import com.elrovex.idt.goprobe.database.SavedOutputCodeEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class SavedCyclesListPresenter implements SavedCycleListContract.Presenter, Serializable {


    /**
     * The view is not serialized, so a restored presenter must be given its view through setView
     * before any other method runs.
     */
    private transient SavedCycleListContract.View view;

    /**
     * This marks the tabs item. It is compared by reference when a selection changes, so only this
     * same instance is recognised as the controller tabs.
     */
    private static final Object ITEM_OBJECT_CONTROLLER_TYPE = "controller";

    /**
     * The selection starts from the stored preference and is then changed only in memory by this
     * class.
     */
    private String currentlySelectedControllerTypeId = SharedPreferencesHelper.getSavedController();

    /**
     * Sorted set of the controller type ids that have saved entities. Its iteration order fixes
     * which tab index maps to which id. It stays null until a refresh finds at least one entity.
     */
    private TreeSet<String> controllerTypeIdsCurrentlyshown;


    /**
     * Registers itself as the view's presenter, so the view can route events back here.
     */
    public SavedCyclesListPresenter(SavedCycleListContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    //basically MVP version of onBackPressed
    @Override
    public void deviceBackButtonPressed() {
        view.goBackToPreviousFragmentOrCloseActivity();
    }

    //basically MVP version of onNavigateUp
    @Override
    public void topLeftUpButtonPressed() {
        view.goBackToPreviousFragmentOrDoNothing();
    }

    @Override
    public void start() {
        refreshViewForCurrentDatabase();
    }

    public void refreshViewForCurrentDatabase() {


        List<SavedOutputCodeEntity> allEntities = view.getGoProbeDatabase().getSavedOutputCodesDao().getAllSavedOutputCodeEntities();

        // With nothing saved, the view shows one greyed-out placeholder row, clears every later
        // row and gets a toolbar without tabs. The id set is left as it was.
        if (allEntities.isEmpty()) {
            view.setItemAtIndex(0, new TextViewItemInList(new IdStringDescriptor(R.string.no_saved_cycles), TextViewItemInList.Type.CENTER_ALIGNED_GREYED_OUT_ITALIC));
            view.clearItemsAtIndexOrAfter(1);
            view.setToolbar(new IdStringDescriptor(R.string.saved_cycles), new TopLeftToolbarBackButton(), null, null);
            return;
        }

        //update tabs
        controllerTypeIdsCurrentlyshown = new TreeSet<>();
        for (SavedOutputCodeEntity savedOutputCodeEntity : allEntities) {
            controllerTypeIdsCurrentlyshown.add(savedOutputCodeEntity.controllerTypeId);
        }

        //see if currentlySelectedControllerTypeId is valid
        int currentlySelectedControllerTypeIndex = -1;
        // Finds the selection's position in sorted order. For example, ids {"a","b","c"} with
        // selection "b" give index 1.
        int i = 0;
        for (String controllerTypeId : controllerTypeIdsCurrentlyshown) {
            if (controllerTypeId.equals(currentlySelectedControllerTypeId)) currentlySelectedControllerTypeIndex = i;
            i++;
        }
        // A selection with no entities, such as "z" among {"a","b"}, falls back to the first
        // sorted id "a" at index 0.
        if (currentlySelectedControllerTypeIndex < 0) {
            currentlySelectedControllerTypeId = controllerTypeIdsCurrentlyshown.iterator().next();
            currentlySelectedControllerTypeIndex = 0;
        }

        //set tabs
        ArrayList<StringDescriptor> stringDescriptors = new ArrayList<>();
        for (String controllerTypeId : controllerTypeIdsCurrentlyshown) {
            // Every saved controller type id must have a static definition; otherwise get returns
            // null and reading its short name throws.
            ControllerDefinition controllerDefinition = StaticJsonDataManager.staticAllControllerDefinitions.get(controllerTypeId);
            stringDescriptors.add(new KeyStringDescriptor(controllerDefinition.shortNameKeyString));
        }
        // Tab labels follow the same sorted order as the set, so the selected index lines up with
        // the chosen id.
        MaterialDesignTabsInteractableItem materialDesignTabsInteractableItem = new MaterialDesignTabsInteractableItem(ITEM_OBJECT_CONTROLLER_TYPE, stringDescriptors, currentlySelectedControllerTypeIndex);
        view.setToolbar(new IdStringDescriptor(R.string.saved_cycles), new TopLeftToolbarBackButton(), null, materialDesignTabsInteractableItem);


        //update visible cycles
        setupDisplayedSavedCyclesForCurrentlySelectedControllerTypeId();

    }

    /**
     * Re-reads all entities and overwrites rows from index 0 with the ones matching the selection,
     * in database order. Clearing from the final count removes leftovers; with 5 rows shown and 2
     * matches, it sets rows 0 and 1 and clears from 2.
     */
    private void setupDisplayedSavedCyclesForCurrentlySelectedControllerTypeId() {
        List<SavedOutputCodeEntity> allEntities = view.getGoProbeDatabase().getSavedOutputCodesDao().getAllSavedOutputCodeEntities();
        int indexInList = 0;
        for (SavedOutputCodeEntity savedOutputCodeEntity : allEntities) {
            if (savedOutputCodeEntity.controllerTypeId.equals(currentlySelectedControllerTypeId)) {
                view.setItemAtIndex(indexInList, new SavedCycleItemInList(new LiteralStringDescriptor(savedOutputCodeEntity.givenName), new LiteralStringDescriptor(savedOutputCodeEntity.generatedOutputCode), savedOutputCodeEntity.id));
                indexInList++;
            }
        }
        view.clearItemsAtIndexOrAfter(indexInList);
    }

    @Override
    public void interactableItemThatSupportsMultiSelectSelectionChanged(int indexInList, Object object, int selectedIndex) {
        // This is a reference check against the marker object, not an equals comparison.
        if (object == ITEM_OBJECT_CONTROLLER_TYPE) {
            int i = 0;
            // Turns the tab position back into an id by walking the set in the same order used to
            // build the tabs. An index beyond the set changes nothing.
            for (String controllerTypeId : controllerTypeIdsCurrentlyshown) {
                if (i == selectedIndex) {
                    currentlySelectedControllerTypeId = controllerTypeId;
                    setupDisplayedSavedCyclesForCurrentlySelectedControllerTypeId();
                    return;
                }
                i++;
            }
        }


    }

    @Override
    public void interactableItemThatSupportsMultipleButtonClickingClicked(int indexInList, Object object, int indexOfButton) {
        // Saved-cycle rows carry their entity id as a Long, and that id is used to look up the
        // entity again.
        if (object instanceof Long) {

            SavedOutputCodeEntity savedOutputCodeEntity = view.getGoProbeDatabase().getSavedOutputCodesDao().getSavedOutputCodeEntityWithId((Long) object);

            if (indexOfButton == SavedCycleItemInList.BUTTON_ID_EDIT) {
                view.openNewCycleFragmentForEditingSavedCycle(savedOutputCodeEntity);
            } else if (indexOfButton == SavedCycleItemInList.BUTTON_ID_SHARE) {
                // The shared text is the name, a blank line, the code and another blank line,
                // followed by the string resource.
                view.shareString(new ConcatenationStringDescriptor(new LiteralStringDescriptor(savedOutputCodeEntity.givenName + "\n\n" + savedOutputCodeEntity.generatedOutputCode + "\n\n"), new IdStringDescriptor(R.string.code_generated_by_goprobe)));
            } else if (indexOfButton == SavedCycleItemInList.BUTTON_ID_DELETE) {
                // Deletion and its undo snackbar come first. The immediate refresh then drops the
                // deleted row, and the callback refreshes again if undo reinserts it.
                deleteEntity(savedOutputCodeEntity, this::refreshViewForCurrentDatabase);
                refreshViewForCurrentDatabase();
            }

        }
    }

    /**
     * The view deletes the entity through the DAO and returns the snackbar. Undo reinserts the
     * same entity object and then calls the refresh callback when one was given.
     */
    private void deleteEntity(SavedOutputCodeEntity entityToDelete, RefreshableContract viewThatIsGoingToNeedToBeRefreshed) {

        BottomWhiteSnackBar bottomWhiteSnackBar = view.deleteProbeEntityWithUndoSnackbar(view.getGoProbeDatabase().getSavedOutputCodesDao(), entityToDelete);
        bottomWhiteSnackBar.setText(ResHelper.getStringFromId(view.provideNavActivityToGoProbeNavigatableViewInterface(), R.string.deleted));
        bottomWhiteSnackBar.setAction(ResHelper.getStringFromId(view.provideNavActivityToGoProbeNavigatableViewInterface(), R.string.undo), clickedView -> {
            this.view.getGoProbeDatabase().getSavedOutputCodesDao().insertSavedOutputCodeEntity(entityToDelete);

            if (viewThatIsGoingToNeedToBeRefreshed != null) {
                viewThatIsGoingToNeedToBeRefreshed.refresh();
            }
        });
        bottomWhiteSnackBar.show();


    }


    @Override
    public void interactableItemThatSupportsClickingClicked(int indexInList, Object object) {
        if (object instanceof Long) {
            // Tapping the row itself, as opposed to one of its buttons, opens the output display
            // for that entity.
            SavedOutputCodeEntity savedOutputCodeEntity = view.getGoProbeDatabase().getSavedOutputCodesDao().getSavedOutputCodeEntityWithId((Long) object);
            view.startOutputDisplayActivityForEditingSavedCycle(savedOutputCodeEntity);
        }
    }

    /**
     * The cast throws ClassCastException if the object is not a SavedCycleListContract.View.
     */
    @Override
    public void setView(Object view) {
        this.view = (SavedCycleListContract.View) view;
    }

}
