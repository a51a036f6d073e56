/*
 * Drives the privacy notice screen from a screen definition. It renders each defined item, plus an
 * appended large spacer, through the view in order, skipping hidden items and choosing which
 * accept or decline buttons appear from the saved acceptance flag. Clicking an orange or grey
 * button whose lowercased text equals the accept or decline key saves that choice in shared
 * preferences. Every click then re-renders the whole list so the buttons match the new state. The
 * okay, back and up actions all navigate back, and start expects the view bound in the
 * constructor.
 */
package com.elrovex.idt.goprobe.fragments.privacy;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.OrangeGradientSquareEdgeButtonItemInList;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.App;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyPresenter implements PrivacyContract.Presenter, Serializable {

    /**
     * Transient, so it is not serialized; after deserialization, setView has to restore it before
     * any view call.
     */
    private transient PrivacyContract.View view;

    protected InfoScreenDefinition infoScreenDefinition;
    /**
     * Owned copy of the definition's items with the spacer added; iteration and view indexes come
     * from this list.
     */
    private final ArrayList<ItemInListDefinition> contents;

    /**
     * Resource entry names of the accept and decline strings, used as keys compared against
     * lowercased item text.
     */
    String acceptKey = Objects.requireNonNull(App.getAppInstance()).getBaseContext().getResources().getResourceEntryName(R.string.accept);
    String declineKey = App.getAppInstance().getBaseContext().getResources().getResourceEntryName(R.string.decline);

    /**
     * Context passed to every visibility, item and text evaluation, holding the saved controller
     * read once at construction; copying into a HashMap makes the singleton map mutable.
     */
    Map<String, String> map = new HashMap<>(Collections.singletonMap("controllerType", SharedPreferencesHelper.getSavedController()));

    public PrivacyPresenter(PrivacyContract.View view, InfoScreenDefinition infoScreenDefinition) {
        this.view = view;
        // Binds itself to the view at construction, so the view's callbacks reach this presenter.
        view.setPresenter(this);

        this.infoScreenDefinition = infoScreenDefinition;
        // Appends a spacer to its own copy of the contents, leaving the shared definition as it is.
        contents = new ArrayList<>(infoScreenDefinition.contents);
        contents.add(returnSpacer());
    }

    @Override
    public void start() {
        view.setToolbar(new IdStringDescriptor(R.string.privacy_notice), new TopLeftToolbarBackButton(), null);

        SharedPreferencesHelper.getPrivacyNoticeAcceptance();
        setupViewWithAllItemInLists();
        // Opens with the left button disabled and unlabelled and the right button showing an
        // enabled OK.
        view.setBottomLeftButtonIsEnabled(false);
        view.setBottomRightButtonIsEnabled(new IdStringDescriptor(R.string.initial_setup_ok), true);
    }

    @Override
    public void setView(Object view) {
        this.view = (PrivacyContract.View) view;
    }

    @Override
    public void deviceBackButtonPressed() {
        view.goBackToPreviousFragmentOrCloseActivity();
    }

    @Override
    public void topLeftUpButtonPressed() {
        view.goBackToPreviousFragmentOrCloseActivity();
    }

    @Override
    public void okayButtonPressed() {
        view.goBackToPreviousFragmentOrCloseActivity();
    }

    @Override
    public void interactableItemThatSupportsClickingClicked(int indexOfItemInList, Object holder) {
        // The holder is treated as the item's definition; a holder of any other type throws
        // ClassCastException.
        ItemInListDefinition itemInList = (ItemInListDefinition) holder;
        if (itemInList.elementType == ItemInListDefinition.ElementType.ORANGE_GRADIENT_SQUARE_EDGE_BUTTON) {
            String text = itemInList.text.evaluate(null).toLowerCase();
            if (text.equals(acceptKey)) SharedPreferencesHelper.acceptPrivacyNoticeAcceptance();
            if (text.equals(declineKey)) SharedPreferencesHelper.declinePrivacyNoticeAcceptance();
        } else if (itemInList.elementType == ItemInListDefinition.ElementType.GREY_GRADIENT_SQUARE_EDGE_BUTTON) {
            String text = itemInList.text.evaluate(null).toLowerCase();
            if (text.equals(acceptKey)) SharedPreferencesHelper.acceptPrivacyNoticeAcceptance();
            if (text.equals(declineKey)) SharedPreferencesHelper.declinePrivacyNoticeAcceptance();
        } else if(itemInList.elementType == ItemInListDefinition.ElementType.BLUE_LINK_BUTTON_STYLE){
            // A blue link button opens the telemetry page instead of changing acceptance.
            view.openTelemetryPage();
        }
        // Re-renders for every click type, so swapped accept or decline buttons appear
        // immediately.
        setupViewWithAllItemInLists();
    }

    /**
     * count is the next view slot and advances only when an item is placed, so shown items are
     * packed without gaps. With accepted true and items [text, greyAccept, greyDecline, spacer],
     * they land at slots 0, skip, 1 and 2.
     */
    private void setupViewWithAllItemInLists() {
        // Guards on the shared definition, although the loop walks the owned copy.
        if (infoScreenDefinition != null && infoScreenDefinition.contents != null) {
            int count = 0;
            for (int i = 0; i < contents.size(); i++) {
                ItemInListDefinition definition = contents.get(i);
                if (!definition.visible.evaluate(map)) {
                    continue;
                }

                ItemInList item = definition.getItemInList(map);
                if (item == null)
                    continue;

                if (definition.elementType == ItemInListDefinition.ElementType.GREY_GRADIENT_SQUARE_EDGE_BUTTON) {
                    // A grey accept is hidden once accepted, and a grey decline is hidden while
                    // not accepted, so a grey button offers the change away from the current
                    // state.
                    if (((definition.text.evaluate(map).toLowerCase().equals(acceptKey)) && SharedPreferencesHelper.getPrivacyNoticeAcceptance()) || ((definition.text.evaluate(map).toLowerCase().equals(declineKey)) && !SharedPreferencesHelper.getPrivacyNoticeAcceptance()))
                        continue;
                    view.setItemAtIndex(count, item);
                } else if (definition.elementType == ItemInListDefinition.ElementType.ORANGE_GRADIENT_SQUARE_EDGE_BUTTON){
                    ((OrangeGradientSquareEdgeButtonItemInList) item).setTextColour(R.color.black);
                    if (definition.text.evaluate(map).toLowerCase().equals(acceptKey)) {
                        ((OrangeGradientSquareEdgeButtonItemInList) item).setTextColour(R.color.black);
                        // An orange accept shows only once accepted, and an orange decline only
                        // while not accepted, so the orange button marks the current state.
                        if (!SharedPreferencesHelper.getPrivacyNoticeAcceptance())
                            continue;
                    }
                    if (((definition.text.evaluate(map).toLowerCase().equals(declineKey)) && SharedPreferencesHelper.getPrivacyNoticeAcceptance()))
                        continue;
                    view.setItemAtIndex(count, item);
                } else {
                    view.setItemAtIndex(count, item);
                }
                count++;
            }
        }
    }

    /**
     * Builds a definition from the JSON object {"type":"spacerLarge"}, wrapping the checked
     * JSONException in an unchecked one.
     */
    private ItemInListDefinition returnSpacer()
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "spacerLarge");
            return new ItemInListDefinition(jsonObject);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

}
