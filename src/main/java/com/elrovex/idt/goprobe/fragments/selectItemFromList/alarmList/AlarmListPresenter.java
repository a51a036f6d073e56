/*
 * Presents the alarm list screen. On construction it builds an AlarmListModel from the shared
 * static data: the alarm definitions, the current controller and whether Primo is saved. It keeps
 * the filtered alarms as a snapshot and registers itself with the view. start turns that snapshot
 * into image buttons and sets the toolbar. A click maps the row index back into the same snapshot
 * to open that alarm's screen. The view is transient, so after deserialization setView must run
 * before any method that touches the view.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.alarmList;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithLargeIndentedImageItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.dataClasses.SingleAlarmDefinition;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract;

import java.io.Serializable;
import java.util.ArrayList;

public class AlarmListPresenter implements GoProbeSelectItemFromListContract.Presenter, Serializable {

    private transient GoProbeSelectItemFromListContract.View view;

    /**
     * Its order matches the rows built in start, so a row index is also an index into this list.
     */
    private final ArrayList<SingleAlarmDefinition> visibleAlarmsList;

    public AlarmListPresenter(GoProbeSelectItemFromListContract.View alarmListView){
        AlarmListModel alarmListModel = new AlarmListModel(StaticJsonDataManager.staticAlarmDefinitionList,
                StaticJsonDataManager.getCurrentControllerType(), StaticJsonDataManager.isSavedMacroSoftwarePrimo());
        // Filtering happens only here, so a later change to the saved controller or mode is not
        // reflected until a new presenter is created.
        visibleAlarmsList = alarmListModel.getCurrentlyVisibleAlarmDefinitions();
        view = alarmListView;
        view.setPresenter(this);
    }

    @Override
    public void listItemClicked(ItemInList item, int itemIndex) {
        // Relies on itemIndex being a position among the rows from start, where no header row
        // comes before the alarms.
        view.openNewAlarmCauseActionFragment(visibleAlarmsList.get(itemIndex));
        StaticAnalytics.logEvent("user_action", "user_select_button", visibleAlarmsList.get(itemIndex).alarmName);
    }

    @Override
    public void start() {
        ArrayList<ItemInList> listItems = new ArrayList<>();
        for(SingleAlarmDefinition alarmDef : visibleAlarmsList){
            listItems.add(new ButtonWithLargeIndentedImageItemInList(new KeyStringDescriptor(alarmDef.alarmName),
                    new NameImageDescriptor(alarmDef.buttonImage), alarmDef));
        }
        view.setListItems(listItems);
        view.setToolbar(new IdStringDescriptor(R.string.alarms), new TopLeftToolbarBackButton(), null);
    }

    @Override
    public void deviceBackButtonPressed() {
        view.goBackToPreviousFragmentOrCloseActivity();
    }

    @Override
    public void topLeftUpButtonPressed() {
        view.goBackToPreviousFragmentOrDoNothing();
    }


    @Override
    public void setView(Object fragment) {
        view = (GoProbeSelectItemFromListContract.View) fragment;
    }

    @Override
    public String getScreenName() {
        // Reports the simple class name, AlarmListPresenter, as the screen name.
        return this.getClass().getSimpleName();
    }
}
