/*
 * Builds and handles the list screen of probe maintenance videos. start sets the toolbar and turns
 * each video definition from the static JSON data into one list row that carries the definition
 * itself, and listItemClicked reads that definition back when a row is tapped. A definition marked
 * as a video page opens a nested video list fragment; any other definition starts the video player
 * with its file. Both back actions are passed straight to the view.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.probeMaintenanceVideos;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithLargeIndentedImageItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.IdImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.dataClasses.VideoListDefinition;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract;

import java.io.Serializable;
import java.util.ArrayList;

public class ProbeMaintenanceVideosPresenter implements GoProbeSelectItemFromListContract.Presenter, Serializable {



    /**
     * Transient, so the view is not serialized with the presenter and is null after
     * deserialization until setView supplies it again.
     */
    private transient GoProbeSelectItemFromListContract.View view;

    /**
     * Registers itself with the view right away, so the view holds its presenter before start
     * runs.
     */
    public ProbeMaintenanceVideosPresenter(GoProbeSelectItemFromListContract.View view){
        this.view = view;
        view.setPresenter(this);
    }



    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void listItemClicked(ItemInList listItem, int listPosition) {
        // The cast holds only because start stores each VideoDefinition as the row's item object.
        VideoListDefinition.VideoDefinition itemContent = (VideoListDefinition.VideoDefinition) listItem.itemObject;
        if (itemContent.isVideoPageObject) {
            this.view.openNewVideoItemFragment(itemContent);
        } else {
            this.view.startVideoPlayerActivity(itemContent.file);
        }
    }



    @Override
    public void deviceBackButtonPressed() {
        view.goBackToPreviousFragmentOrCloseActivity();
    }

    @Override
    public void topLeftUpButtonPressed() {
        // Unlike the device back button, this uses the view's do-nothing variant rather than the
        // close-activity one.
        view.goBackToPreviousFragmentOrDoNothing();
    }



    @Override
    public void start() {
        // The title is a key descriptor from the static video data, and the third toolbar argument
        // is left null.
        view.setToolbar(
                new KeyStringDescriptor(StaticJsonDataManager.staticProbeMaintenanceVideos.title),
                new TopLeftToolbarBackButton(),
                null);

        ArrayList<ItemInList> listOfItemsInList = new ArrayList<>();

        for (VideoListDefinition.VideoDefinition videoDefinition : StaticJsonDataManager.staticProbeMaintenanceVideos.contents) {
            // Every row gets the same play-video icon, and the definition is attached so a click
            // can recover it.
            ButtonWithLargeIndentedImageItemInList videoListItem = new ButtonWithLargeIndentedImageItemInList(
                    new KeyStringDescriptor(videoDefinition.title),
                    new IdImageDescriptor(R.drawable.playvideo32x32_padding),
                    videoDefinition);

            listOfItemsInList.add(videoListItem);
        }

        // The whole list is handed over in one call, after all rows are built.
        view.setListItems(listOfItemsInList);

    }

    @Override
    public void setView(Object view) {
        this.view = (GoProbeSelectItemFromListContract.View) view;
    }

}
