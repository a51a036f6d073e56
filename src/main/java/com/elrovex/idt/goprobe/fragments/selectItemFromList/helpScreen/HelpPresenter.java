/*
 * Builds the Help menu as a list of four image buttons and turns a tap on one into navigation plus
 * an analytics event. The `options` and `drawableImagesForOptions` arrays are parallel, so index i
 * in one matches index i in the other. `start` walks both arrays to fill the list, and
 * `listItemClicked` maps the tapped row index back into `options` to pick the destination. The
 * view field is transient, so after the presenter is deserialized `setView` must run before any
 * callback touches the view.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.helpScreen;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithLargeIndentedImageItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.IdImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract;

import java.io.Serializable;
import java.util.ArrayList;

public class HelpPresenter implements GoProbeSelectItemFromListContract.Presenter, Serializable {
	// Options
	private static final int OPTION_HOW_TO_USE_GO_PROBE_CYCLES = R.string.how_to_use_goprobe_cycles;
	/**
	 * These are string resource ids that double as switch case labels, so each must be distinct.
	 */
	private static final int OPTION_PROBE_MAINTENANCE = R.string.probe_maintenance;
	private static final int OPTION_ALARMS = R.string.alarms;
	private static final int OPTION_COMPATIBILITY_CHART = R.string.compatibility;


	// The options that are in the list, ordered exactly how they appear in the list
	private final int[] options = new int[]{
			OPTION_HOW_TO_USE_GO_PROBE_CYCLES,
			OPTION_PROBE_MAINTENANCE,
			OPTION_ALARMS,
			OPTION_COMPATIBILITY_CHART
	};

	// The images used in the drawable, ordered exactly the same as the options
	private final ImageDescriptor[] drawableImagesForOptions = new ImageDescriptor[]{
			new IdImageDescriptor(R.drawable.how_to_use_goprobe_cycles_button),
			new IdImageDescriptor(R.drawable.maintenance_coloured),
			new NameImageDescriptor("Images/Alarm images/Alarm button for help page"),
			new NameImageDescriptor("Images/Compatibility/Compatibility image/Compatibility button image/Compatibility button image for help page")
	};


	// Reference to the view
	private transient GoProbeSelectItemFromListContract.View view;

	/**
	 * Instantiates a new instance of {@link HelpPresenter}
	 *
	 * @param view The view
	 */
	public HelpPresenter(GoProbeSelectItemFromListContract.View view) {
		// The constructor registers this presenter with the view, which links the two in both
		// directions.
		this.view = view;
		view.setPresenter(this);
	}

	@Override
	public void listItemClicked(ItemInList listItem, int itemIndex) {
		String buttonId = "";
		// The row index is used, not the item object, so list order must match `options`. For
		// example, index 2 gives OPTION_ALARMS, which opens the alarm screen and logs
		// "AlarmCauseFragment".
		switch(options[itemIndex]) {
			// Option to open the list of cycle videos
			case OPTION_HOW_TO_USE_GO_PROBE_CYCLES:
				view.openNewHowToUseGoProbeCyclesFragment();
				buttonId = "HowToUseCyclesVideoListPresenter";
				break;

			case OPTION_PROBE_MAINTENANCE:
				view.openNewProbeMaintenanceVideosScreen();
				buttonId = "ProbeMaintenanceVideosPresenter";
				break;

			case OPTION_ALARMS:
				view.openNewAlarmFragment();
				buttonId = "AlarmCauseFragment";
				break;

			case OPTION_COMPATIBILITY_CHART:
				// The compatibility screen definition is looked up by the key "compatibility" in
				// the shared JSON-loaded definitions.
				view.openNewInfoScreenFragment(StaticJsonDataManager.staticInfoScreenDefinitions.get("compatibility"), true);
				buttonId = "CompatibilityChartFragment";
				break;
		}
		// The event is logged after navigation for every click, and `buttonId` stays empty if no
		// case matched.
		StaticAnalytics.logEvent("user_action", "user_select_button", buttonId);
	}

	@Override
	public void start() {
		ArrayList<ItemInList> listItems = new ArrayList<>();
		for(int i = 0; i < options.length; i++) {
			// Each button shows the option's string, the image at the same index and carries the
			// option id as its item object.
			listItems.add(new ButtonWithLargeIndentedImageItemInList(new IdStringDescriptor(options[i]), drawableImagesForOptions[i], options[i]));
		}
		view.setListItems(listItems);
		view.setToolbar(new IdStringDescriptor(R.string.help), new TopLeftToolbarBackButton(), null);
	}

	@Override
	public void deviceBackButtonPressed() {
		// The device back button may close the activity when there is no earlier fragment.
		view.goBackToPreviousFragmentOrCloseActivity();
	}

	@Override
	public void topLeftUpButtonPressed() {
		// The toolbar up button only goes back and does nothing when there is no earlier fragment.
		view.goBackToPreviousFragmentOrDoNothing();
	}

	@Override
	public void setView(Object view) {
		// A view of any other type fails here with a ClassCastException.
		this.view = (GoProbeSelectItemFromListContract.View)view;
	}

	@Override
	public String getScreenName() {
		return this.getClass().getSimpleName();
	}
}
