package com.elrovex.idt.goprobe.fragments.selectItemFromList.howToUseCyclesVideoList;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.MaterialDesignTabsInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithLargeIndentedImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SpacerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.IdImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.dataClasses.VideoListDefinition;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Presenter for the list of videos that is the HowToUseCycles.
 */
public class HowToUseCyclesVideoListPresenter implements GoProbeSelectItemFromListContract.Presenter, Serializable {
	// Model
	private final HowToUseCyclesVideoListModel model;

	// The filtered video lists, one per tab
	private ArrayList<VideoListDefinition> videoLists;

	// The current tab index
	private int currentTabIndex = 0;

	// Reference to the view
	private transient GoProbeSelectItemFromListContract.View view;

	/**
	 * Instantiates a new instance of {@link HowToUseCyclesVideoListPresenter}
	 *
	 * @param view The view
	 */
	public HowToUseCyclesVideoListPresenter(GoProbeSelectItemFromListContract.View view) {
		this.view = view;
		// The rule value is either "primo" or "inspectionPlus" and must match the strings used in
		// the visibility rules. Settings are read only once, here.
		model = new HowToUseCyclesVideoListModel(StaticJsonDataManager.getCurrentControllerType().controllerId, StaticJsonDataManager.isSavedMacroSoftwarePrimo() ? "primo" : "inspectionPlus");

		view.setPresenter(this);
	}

	/**
	 * Filters again on every start, but keeps currentTabIndex. At least one list must be visible,
	 * and currentTabIndex must stay within the filtered list.
	 */
	@Override
	public void start() {
		// Get the filtered lists of videos
		videoLists = model.getVideoListsForCurrentSettings(StaticJsonDataManager.staticVideoListDefinitions);

		// Get the titles so that they can be displayed when the tabs are displayed
		ArrayList<StringDescriptor> tabTitles = new ArrayList<>();
		// Titles follow the order of videoLists, so a tab index is also an index into videoLists.
		// Tabs are only passed to the toolbar when there is more than one title.
		for(VideoListDefinition listDefinition : videoLists) {
			tabTitles.add(new KeyStringDescriptor(listDefinition.title));
		}

		// Set up the list items for the default selected tab
		setupListForTab(currentTabIndex);

		// Set up the toolbar
		view.setToolbar(new IdStringDescriptor(R.string.how_to_use_goprobe_cycles),
				new TopLeftToolbarBackButton(),
				null,
				tabTitles.size() > 1 ? new MaterialDesignTabsInteractableItem(null, tabTitles, currentTabIndex) : null);
	}

	/**
	 * Sets up the list for the specified tab index.
	 */
	private void setupListForTab(int tabIndex) {
		// Remember which tab was selected
		// This is needed in case we're selecting the tab in response to a tabSelected call from the view.
		// In other cases this method will be called before any tabSelected method
		currentTabIndex = tabIndex;

		// Set up list items
		ArrayList<ItemInList> videoListButtonItems = new ArrayList<>();
		// The help text and spacer take positions 0 and 1, so videos start at index 2. That is why
		// listItemClicked uses itemObject instead of the index.
		videoListButtonItems.add(new TextViewItemInList(new IdStringDescriptor(R.string.video_tabs_help_text)));
		videoListButtonItems.add(new SpacerItemInList(0));
		for(VideoListDefinition.VideoDefinition video : videoLists.get(tabIndex).contents) {
			// Videos are filtered with the same conditions as the lists that contain them.
			if(video.visible.evaluate(model.getMapForConditionalValueBasedOnRules())) {
				videoListButtonItems.add(new ButtonWithLargeIndentedImageItemInList(new KeyStringDescriptor(video.title), new IdImageDescriptor(R.drawable.playvideo32x32_padding), video));
			}
		}

		// Set the list items
		view.setListItems(videoListButtonItems);
	}

	@Override
	public void deviceBackButtonPressed() {
		// Unlike the help screen, both back actions behave the same here and never close the
		// activity.
		view.goBackToPreviousFragmentOrDoNothing();
	}

	@Override
	public void topLeftUpButtonPressed() {
		view.goBackToPreviousFragmentOrDoNothing();
	}

	@Override
	public void setView(Object view) {
		this.view = (GoProbeSelectItemFromListContract.View)view;
	}

	@Override
	public void tabSelected(int tabIndex) {
		// Also records the tab as currentTabIndex, so a later start() rebuilds this tab.
		setupListForTab(tabIndex);
	}

	@Override
	public void listItemClicked(ItemInList listItem, int itemIndex) {
		// See if this is a list button object
		if(listItem.itemObject instanceof VideoListDefinition.VideoDefinition) {
			VideoListDefinition.VideoDefinition videoDefinition = (VideoListDefinition.VideoDefinition)listItem.itemObject;
			view.startVideoPlayerActivity(videoDefinition.file);
		}
	}

	@Override
	public String getScreenName() {
		return this.getClass().getSimpleName();
	}
}
