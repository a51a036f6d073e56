package com.elrovex.idt.goprobe.fragments.selectItemFromList.howToUseCyclesVideoList;

import com.elrovex.idt.goprobe.dataClasses.VideoListDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Model for the {@link HowToUseCyclesVideoListPresenter}.
 */
public class HowToUseCyclesVideoListModel implements Serializable {
	/**
	 * Both ids are fixed at construction, so a change in settings needs a new model.
	 */
	final private String controllerTypeId;
	final private String macroSoftwareId;


	/**
	 * Instantiates a new instance of {@link HowToUseCyclesVideoListModel}.
	 */
	public HowToUseCyclesVideoListModel(String currentControllerTypeId, String currentMacroSoftwareId) {
		controllerTypeId = currentControllerTypeId;
		macroSoftwareId = currentMacroSoftwareId;
	}

	/**
	 * Gets the video lists, filtered by the conditional values based on the current conditions.
	 *
	 * @param unfilteredVideoLists The unfiltered list of video lists.
	 */
	public ArrayList<VideoListDefinition> getVideoListsForCurrentSettings(ArrayList<VideoListDefinition> unfilteredVideoLists) {
		// Filtered list of video lists for the current controller and macro software
		ArrayList<VideoListDefinition> videoListsForCurrentSettings = new ArrayList<>();

		// Work through all video lists and only pick out the ones visible for the current controller-type and macro-software
		for(VideoListDefinition listDefinition : unfilteredVideoLists) {
			// The rules only see the keys controllerType and macroSoftware. A fresh map is built
			// for each definition.
			if(listDefinition.visible.evaluate(getMapForConditionalValueBasedOnRules())) {
				videoListsForCurrentSettings.add(listDefinition);
			}
		}

		// Input order is kept. Empty input, or nothing visible, gives an empty list.
		return videoListsForCurrentSettings;
	}

	/**
	 * Gets the map for conditional value based on rules.
	 */
	public Map<String, String> getMapForConditionalValueBasedOnRules() {
		// A new map on each call, so callers cannot change the model's values. Null ids are stored
		// as null values.
		Map<String, String> map = new HashMap<>();
		map.put("controllerType", controllerTypeId);
		map.put("macroSoftware", macroSoftwareId);
		return map;
	}
}
