/*
 * Wraps a single-line text entry as a list item: getViewForItem builds a
 * StringEditTextInteractableItemView seeded with the initial text, hint and optional below-box
 * text, and attaches a TextWatcher to it. The interface methods then pass error text, header
 * label, info-button and click handling to that view, so they need getViewForItem to have run
 * first. Text edits flow from the view through the watcher, which compares each value with the
 * last one seen and reports only real changes to the registered string-input listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.StringEditTextInteractableItemView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsClicking;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsErrorText;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsStringInput;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class StringEditTextInteractableItem extends ItemInList implements
        InteractableItemThatSupportsStringInput,
        InteractableItemThatSupportsClicking,
        InteractableItemThatSupportsErrorText,
        InteractableItemThatSupportsHeaderLabelAndInfoButton
{
    private StringDescriptor hintText;
    /**
     * Optional; when null, the view is given null instead of an evaluated string.
     */
    private StringDescriptor textToShowBelowTextboxIfNoTextEntered;
    private String initialText;
    /**
     * Typed alias of itemView; it stays null until getViewForItem builds the view.
     */
    private StringEditTextInteractableItemView view;

    public StringEditTextInteractableItem(Object itemObject, StringDescriptor hintText, String initialText, StringDescriptor textToShowBelowTextboxIfNoTextEntered) {
        this.itemObject = itemObject;
        this.hintText = hintText;
        this.initialText = initialText;
        this.textToShowBelowTextboxIfNoTextEntered = textToShowBelowTextboxIfNoTextEntered;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup optionalParentViewGroupForLayoutParams, View.OnClickListener onItemClickListener) {
        // hintText is evaluated without a null check, so it must be non-null. The below-box
        // descriptor may be null.
        itemView = new StringEditTextInteractableItemView(context, initialText, hintText.evaluate(context), textToShowBelowTextboxIfNoTextEntered == null ? null : textToShowBelowTextboxIfNoTextEntered.evaluate(context));
        view = (StringEditTextInteractableItemView) itemView;

        // One watcher instance is created per item and attached on every build, so its
        // previousText carries over to a rebuilt view.
        view.addTextChangedListener(viewTextWatcherListener);
        return itemView;
    }

    @Override
    public void setErrorText(StringDescriptor errorText, boolean willRequestFocusAfterChange) {
        // A null descriptor is passed on as null. Otherwise it is resolved with the context of the
        // current itemView.
        view.setErrorText(errorText == null ? null : errorText.evaluate(itemView.getContext()), willRequestFocusAfterChange);
    }

    @Override
    public void setLabelAndInfoButton(StringDescriptor labelText, boolean infoButtonIsVisible) {
        view.setHeaderLabelAndInfoButtonVisibility(labelText, infoButtonIsVisible);
    }

    @Override
    public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener headerInfoButtonClickedListener) {
        view.setHeaderInfoButtonClickedListener(headerInfoButtonClickedListener);
    }

    @Override
    public void setInteractableItemThatSupportsClickingClickedListener(InteractableItemThatSupportsClickingClickedListener interactableItemThatSupportsClickingClickedListener) {
        // Returning true consumes every touch event, so the view's own touch handling does not
        // run. The listener fires once per ACTION_UP and is followed by performClick, so click
        // listeners and accessibility still see a click.
        view.setOnTouchListener((v, ev) -> {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                interactableItemThatSupportsClickingClickedListener.interactableItemThatSupportsClickingClicked();
                v.performClick();
            }
            return true;
        });
    }

    /**
     * Read by the watcher. While it is null, changes are still tracked in previousText but are not
     * reported.
     */
    private InteractableItemThatSupportsStringInput.InteractableItemThatSupportsStringInputListener listener;
    @Override
    public String interactableItemThatSupportsStringInputGetEnteredValue() {
        return view.getText();
    }

    @Override
    public void interactableItemThatSupportsStringInputSetEnteredValue(String enteredValue) {
        view.setText(enteredValue);
    }

    @Override
    public void interactableItemThatSupportsStringInputSetListener(InteractableItemThatSupportsStringInput.InteractableItemThatSupportsStringInputListener listener) {
        this.listener = listener;
    }

    private TextWatcher viewTextWatcherListener = new TextWatcher() {
        // Last value seen. It is null until the first afterTextChanged, which seeds it with
        // initialText.
        String previousText = null;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            //Only notify the listener when the text differs from the last seen value
            if (previousText == null)
                previousText = initialText;

            // Example: with initialText "ab", a first change to "ab" is not reported, while a
            // change to "abc" reports "abc" and stores it. A later identical value is skipped. If
            // initialText is null, the first change always differs and is reported.
            if (!s.toString().equals(previousText)) {
                previousText = s.toString();

                if (listener != null)
                    listener.interactableItemThatSupportsStringInputValueChanged(s.toString());
            }
        }
    };
}
