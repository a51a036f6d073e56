/*
 * Builds the help screen for a cycle. It shows a bold title, optional HTML info text and a help
 * toolbar. It then adds one expandable section for each qualifying control on the visible screens,
 * each with info text and an image, and finally footer buttons for the how-to, alarms and
 * compatibility screens. Every conditional value is evaluated against the cycle model's rules map.
 * Before the sections are built, start stores the saved index of each visible multi-select control
 * back into the model. Section taps and collapse clicks are passed straight to the view.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.advancedCycleInfoScreen;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithLargeIndentedImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.IdImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.dataClasses.cycles.ControlDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.ScreenReferenceInCycleDefinition;
import com.elrovex.idt.goprobe.fragments.cycle.CycleModel;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class AdvancedCycleInfoScreenPresenter implements GoProbeSelectItemFromListContract.Presenter, Serializable {

    /**
     * The cycle model is serialized with the presenter, unlike the transient view.
     */
    private final CycleModel cycleModel;
    private transient GoProbeSelectItemFromListContract.View view;
    /**
     * These strings are the item objects of the footer buttons and are matched by reference in
     * listItemClicked.
     */
    private static final String ITEM_OBJECT_HOW_TO_USE_CYCLES_BUTTON = "how to cycles";
    private static final String ITEM_OBJECT_ALARMS_BUTTON = "alarms";
    private static final String ITEM_OBJECT_COMPATIBILITY_BUTTON = "compatibility";

    public AdvancedCycleInfoScreenPresenter(GoProbeSelectItemFromListContract.View view, CycleModel cycleModel) {
        this.view = view;
        view.setPresenter(this);
        this.cycleModel = cycleModel;
    }


    @Override
    public String getScreenName() {
        // The fragment sends this empty name to analytics on every resume.
        return "";
    }

    @Override
    public void listItemClicked(ItemInList listItem, int indexInList) {

        // Reference comparison works here because the footer items are built with these same
        // constant instances.
        if (listItem.itemObject == ITEM_OBJECT_HOW_TO_USE_CYCLES_BUTTON) {
            view.openNewHowToUseGoProbeCyclesFragment();
        } else if (listItem.itemObject == ITEM_OBJECT_ALARMS_BUTTON) {
            view.openNewAlarmFragment();
        } else if (listItem.itemObject == ITEM_OBJECT_COMPATIBILITY_BUTTON) {
            // The compatibility constant also serves as the key of the info screen definition that
            // is opened.
            view.openNewInfoScreenFragment(StaticJsonDataManager.staticInfoScreenDefinitions.get(ITEM_OBJECT_COMPATIBILITY_BUTTON), true);
        }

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

        // The info text is evaluated first so it can be checked for null or empty before its row
        // is added.
        String cycleInfoText = this.cycleModel.cycleDefinition
                .cycleInfoTextStringKeyFormat
                .evaluate(this.cycleModel.getMapForConditionalValueBasedOnRules());

        listItems.add(new TextViewItemInList(
                new KeyStringDescriptor(this.cycleModel.cycleDefinition
                        .cycleTitleStringKey
                        .evaluate(this.cycleModel.getMapForConditionalValueBasedOnRules())),
                TextViewItemInList.Type.BOLD));

        // The HTML info row appears only when the evaluated text is non-empty.
        if (cycleInfoText != null && !cycleInfoText.isEmpty()) {
            listItems.add(new TextViewItemInList(new KeyStringDescriptor(cycleInfoText), TextViewItemInList.Type.HTML));
        }

        view.setListItems(listItems);

        view.setToolbar(new IdStringDescriptor(R.string.help), new TopLeftToolbarBackButton(), null);

        for (ScreenReferenceInCycleDefinition screenReference : this.cycleModel.cycleDefinition.screenReferences) {


            if (!screenReference.visible.evaluate(this.cycleModel.getMapForConditionalValueBasedOnRules())) {
                continue;
            }


            for (ControlDefinition controlDefinition : screenReference.controls
            ) {

                if (!controlDefinition.visible.evaluate(this.cycleModel.getMapForConditionalValueBasedOnRules())) {
                    continue;
                }

                // For each visible multi-select control, the saved index (or 0 when none is saved)
                // is written back under the control's evaluated output code before any sections
                // are built.
                if (controlDefinition.controlType.isMultiSelect) {
                    // Save the selected index of visible multi-select controls
                    String controlId = controlDefinition.outputCode.evaluate(this.cycleModel.getMapForConditionalValueBasedOnRules());

                    int savedValue = this.cycleModel.getSavedSelectedIndexOfMultiSelectControl(controlId, 0, this.cycleModel.getMapForConditionalValueBasedOnRules());
                    this.cycleModel.saveIndexOfMultiSelect(controlId, savedValue, this.cycleModel.getMapForConditionalValueBasedOnRules());

                }

            }
        }

        String sectionTitle = "";
        ArrayList<StringDescriptor> expandableGroupTitles = new ArrayList<>();
        ArrayList<ArrayList<ItemInList>> listInList = new ArrayList<ArrayList<ItemInList>>();



        // The cycle-level image format is used by any screen whose own format evaluates to null or
        // empty.
        String rootCycleImageFormat = this.cycleModel.cycleDefinition.cycleImageFormat.evaluate(this.cycleModel.getMapForConditionalValueBasedOnRules());

        // Counts only visible screens, and the count is passed to parseJsonStringWithTags. The
        // first visible screen gets 0 and the next gets 1, even if a hidden screen lies between
        // them.
        int imageCount = 0;
        for (ScreenReferenceInCycleDefinition screenReference : this.cycleModel.cycleDefinition.screenReferences) {
            if (!screenReference.visible.evaluate(this.cycleModel.getMapForConditionalValueBasedOnRules())) {
                continue;
            }
            sectionTitle = screenReference.screenDefinition.titleStringKey.evaluate(this.cycleModel.getMapForConditionalValueBasedOnRules());


            String screenCycleImageFormat = screenReference.cycleImageFormat.evaluate(this.cycleModel.getMapForConditionalValueBasedOnRules());
            String sectionImageFormatName = screenCycleImageFormat == null || screenCycleImageFormat.isEmpty() ? rootCycleImageFormat : screenCycleImageFormat;


            String sectionInfoText = screenReference.infoText.evaluate(this.cycleModel.getMapForConditionalValueBasedOnRules());

            // The default image path is the resource dir, a slash, the parsed format name and
            // ".svg".
            String defaultImageResourceName = this.cycleModel.cycleDefinition.resourceDir + "/" + this.cycleModel.parseJsonStringWithTags(sectionImageFormatName, imageCount) + ".svg";
            imageCount++;


            for (ControlDefinition controlDefinition : screenReference.controls) {

                Map valuesMap = this.cycleModel.getMapForConditionalValueBasedOnRules();
                // Forces hiddenShowOptionalInputs to "1" in the map used for this control's rules,
                // so conditions that depend on it are evaluated as if optional inputs were shown.
                valuesMap.put("hiddenShowOptionalInputs", "1");

                // A control gets no section if it is excluded from the output code, not visible,
                // an expander, or has an empty output code.
                if (!controlDefinition.includeInOutputCode.evaluate(valuesMap)) {
                    continue;
                }


                if (!controlDefinition.visible.evaluate(valuesMap)) {
                    continue;
                }

                if (controlDefinition.controlType == ControlDefinition.ControlType.EXPANDER) {
                    continue;
                }

                String controlCode = controlDefinition.outputCode.evaluate(valuesMap);

                if (controlCode.isEmpty())
                    continue;

                String infoScreenOveride = controlDefinition.infoScreen.evaluate(valuesMap);
                String infoText = controlDefinition.infoText.evaluate(valuesMap);
                String infoImage = controlDefinition.infoImage.evaluate(valuesMap);
                // infoButtonLabel is null when the key is missing or evaluates to an empty string.
                String infoButtonLabel = controlDefinition.advancedLabelInfoKey == null || Objects.equals(controlDefinition.advancedLabelInfoKey.evaluate(valuesMap), "") ? null : controlDefinition.advancedLabelInfoKey.evaluate(valuesMap);

                String subTitleText = controlDefinition.labelTextStringKey.evaluate(valuesMap);

                // The section title is the control's label, or the screen title when the label is
                // empty. It is added only under shouldDisplayDefaultInfoScreen, the same flag that
                // guards adding the group below, so titles and groups stay index-aligned.
                if (subTitleText == null || subTitleText.isEmpty()) {
                    if (controlDefinition.shouldDisplayDefaultInfoScreen){
                        expandableGroupTitles.add(new KeyStringDescriptor(sectionTitle));
                    }
                } else {
                    if (controlDefinition.shouldDisplayDefaultInfoScreen){
                        expandableGroupTitles.add(new KeyStringDescriptor(subTitleText));
                    }
                }

                ArrayList<ItemInList> groupItems = new ArrayList<>();

                // An info screen override uses the first content entry of that definition,
                // evaluated with a null map. That definition must exist and have at least one
                // content entry, or this line throws.
                if (infoScreenOveride != null && !infoScreenOveride.isEmpty()) {
                    ItemInListDefinition contentDefinitionInInfoScreenDefinition = StaticJsonDataManager.staticInfoScreenDefinitions.get(infoScreenOveride).contents.get(0);
                    groupItems.add(new TextViewItemInList(new KeyStringDescriptor(contentDefinitionInInfoScreenDefinition.text.evaluate(null))));
                    groupItems.add(new ImageItemInList(new NameImageDescriptor(contentDefinitionInInfoScreenDefinition.image.evaluate(null)), ImageItemInList.ImageType.IMAGE));

                } else {
                    // Text priority is the control's info text, then the label, then the screen's
                    // info text. For example, with empty infoText, sectionInfoText "x" and label
                    // "y", the row shows "y". The label is ignored when sectionInfoText is empty.
                    if (infoText != null && !infoText.isEmpty()) {
                        groupItems.add(new TextViewItemInList(new KeyStringDescriptor(infoText)));
                    } else if (sectionInfoText != null && !sectionInfoText.isEmpty()) {

                        String text = Objects.requireNonNullElse(infoButtonLabel, sectionInfoText);
                        groupItems.add(new TextViewItemInList(new KeyStringDescriptor(text)));
                    }

                    // The control's own image wins. Otherwise the screen's default SVG is used,
                    // but only if the control allows the default image.
                    if (infoImage != null && !infoImage.isEmpty()) {
                        groupItems.add(new ImageItemInList(new NameImageDescriptor(infoImage), ImageItemInList.ImageType.IMAGE));
                    } else {
                        if (controlDefinition.shouldDisplayDefaultInfoImage){
                            groupItems.add(new ImageItemInList(new NameImageDescriptor(defaultImageResourceName), ImageItemInList.ImageType.IMAGE));
                        }

                    }
                }

                // A group is discarded when the control has no default info screen, even though
                // its items were built.
                if (controlDefinition.shouldDisplayDefaultInfoScreen) {
                    listInList.add(groupItems);
                }

            }

        }
        // Titles and groups are handed over together; their matching indexes identify each
        // section.
        view.setExpandableSections(expandableGroupTitles, listInList);

        // The footer item objects are the constants that listItemClicked compares against.
        ArrayList<ItemInList> footerItems = new ArrayList<>();
        footerItems.add(new ButtonWithLargeIndentedImageItemInList(new IdStringDescriptor(R.string.how_to_use_goprobe_cycles), new IdImageDescriptor(R.drawable.how_to_use_goprobe_cycles_button), ITEM_OBJECT_HOW_TO_USE_CYCLES_BUTTON));
        footerItems.add(new ButtonWithLargeIndentedImageItemInList(new IdStringDescriptor(R.string.alarms), new NameImageDescriptor("Images/Alarm images/Alarm button for help page"), ITEM_OBJECT_ALARMS_BUTTON));
        footerItems.add(new ButtonWithLargeIndentedImageItemInList(new IdStringDescriptor(R.string.compatibility), new NameImageDescriptor("Images/Compatibility/Compatibility image/Compatibility button image/Compatibility button image for help page"), ITEM_OBJECT_COMPATIBILITY_BUTTON));
        view.setFooterItemsToDisplay(footerItems);
    }

    @Override
    public void expandingSectionSelected(int sectionIndex) {
        // The section index comes from the view and is passed back unchanged.
        view.setExpandedSection(sectionIndex);
    }

    @Override
    public void collapseButtonClickedOnExpandedSection() {
        view.setNoExpandedSections();
    }

    /**
     * The cast throws ClassCastException if the object is not a
     * GoProbeSelectItemFromListContract.View.
     */
    @Override
    public void setView(Object view) {
        this.view = (GoProbeSelectItemFromListContract.View) view;

    }
}
