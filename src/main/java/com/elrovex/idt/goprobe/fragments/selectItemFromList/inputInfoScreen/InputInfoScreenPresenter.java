/*
 * Shows one rounded-rectangle card built from a title, text and image passed in at construction,
 * with the same title reused as the toolbar title. Nothing in the card reacts to taps. The two
 * back actions differ: only the device back button can close the activity.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.inputInfoScreen;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ImageInRoundedRectItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract;

import java.util.ArrayList;

/**
 Presenter for a screen showing a title, an image and a text in a rounded rectangle.
 */
public class InputInfoScreenPresenter implements GoProbeSelectItemFromListContract.Presenter {
	// Reference to the view
	private GoProbeSelectItemFromListContract.View view;

	/**
	 * The title feeds both the card heading and the toolbar.
	 */
	private final StringDescriptor title;
	private final StringDescriptor text;
	private final ImageDescriptor image;

	/**
	 * Instantiates a new instance of {@link InputInfoScreenPresenter}.
	 */
	public InputInfoScreenPresenter(GoProbeSelectItemFromListContract.View view, StringDescriptor title, StringDescriptor text, ImageDescriptor image) {
		this.view = view;
		view.setPresenter(this);
		this.title = title;
		this.text = text;
		this.image = image;
	}

	@Override
	public String getScreenName() {
		return "";
	}

	@Override
	public void listItemClicked(ItemInList listItem, int itemIndex) {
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
	public void start() {
		ArrayList<ItemInList> listItems = new ArrayList<>();
		// TITLE_IMAGE_TEXT sets the order of the card's parts, top to bottom.
		listItems.add(new ImageInRoundedRectItemInList(title, text, image, ImageInRoundedRectItemInList.Type.TITLE_IMAGE_TEXT));
		view.setListItems(listItems);
		view.setToolbar(title, new TopLeftToolbarBackButton(), null);
	}

	@Override
	public void setView(Object view) {
		// Any object not of the contract's View type fails this cast.
		this.view = (GoProbeSelectItemFromListContract.View) view;
	}
}
