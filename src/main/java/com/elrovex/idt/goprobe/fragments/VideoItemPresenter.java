/*
 * Presents a single video with its text on a screen built from list items. start creates the video
 * item from the definition's file, placeholder image and aspect ratio, adds a spacer and the text,
 * and passes that list to the view. Both back actions return to the previous fragment.
 */
package com.elrovex.idt.goprobe.fragments;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SpacerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.VideoItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.filePathDescriptors.AssetsFilePathDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.dynamicMvpLibrary.views.video.VideoAndStateDescriptor;
import com.elrovex.idt.goprobe.dataClasses.VideoListDefinition;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Presenter of a fragment that shows a single video with its text.
 */
public class VideoItemPresenter implements
        GoProbeSelectItemFromListContract.Presenter, Serializable {
    /**
     * The view is transient, so it is not serialized with the presenter. setView must reattach it
     * before the presenter touches the view again after restoration.
     */
    private transient GoProbeSelectItemFromListContract.View view;
    private final VideoListDefinition.VideoDefinition videoDefinition;

    /**
     * This constant is the single tag given to the video item.
     */
    private enum VideoItemObject {
        VIDEO
    }

    public VideoItemPresenter(GoProbeSelectItemFromListContract.View view, VideoListDefinition.VideoDefinition videoDefinition) {
        this.view = view;
        this.videoDefinition = videoDefinition;

        view.setPresenter(this);
    }

    @Override
    public void start() {
        // The video and its text are displayed at the top and can not be scrolled
        ArrayList<ItemInList> videoItemList = new ArrayList<>();
        generateVideoItemInListControl(videoItemList);
        videoItemList.add(new SpacerItemInList(4));
        videoItemList.add(new TextViewItemInList(new KeyStringDescriptor(videoDefinition.text)));

        view.setToolbar(new KeyStringDescriptor(videoDefinition.title), new TopLeftToolbarBackButton(), null);
        view.setNonScrollableItemAboveList(videoItemList, 0);
        view.setListItems(videoItemList);
    }

    private void generateVideoItemInListControl(ArrayList<ItemInList> itemsInList) {
        // aspect_ratio must look like "width/height". For "16/9", the ratio is 16 ÷ 9 ≈ 1.78. A
        // value without a slash throws ArrayIndexOutOfBoundsException, a non-number throws
        // NumberFormatException, and a height of 0 gives an infinite float ratio.
        String[] parts = videoDefinition.aspect_ratio.split("/");
        AssetsFilePathDescriptor assetsFilePathDescriptor = new AssetsFilePathDescriptor(videoDefinition.file);
        NameImageDescriptor videoPlaceHolderImage = new NameImageDescriptor(videoDefinition.videoPlaceHolderImage);
        float ratioWidth = Float.parseFloat(parts[0]);
        float ratioHeight = Float.parseFloat(parts[1]);
        float ratio = ratioWidth / ratioHeight;
        // The video plays from the assets folder, with a starting position of 0 and false passed
        // as its initial state flag.
        VideoAndStateDescriptor videoAndStateDescriptor = new VideoAndStateDescriptor(assetsFilePathDescriptor, videoPlaceHolderImage,ratio,0,false);

        itemsInList.add(new VideoItemInList(videoAndStateDescriptor, VideoItemObject.VIDEO));
    }

    @Override
    public void listItemClicked(ItemInList clickedItem, int id) {

    }

    @Override
    public void deviceBackButtonPressed() {
        view.goBackToPreviousFragmentOrDoNothing();
    }

    @Override
    public void topLeftUpButtonPressed() {
        view.goBackToPreviousFragmentOrDoNothing();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setView(Object view) {
        this.view = (GoProbeSelectItemFromListContract.View) view;
    }
}
