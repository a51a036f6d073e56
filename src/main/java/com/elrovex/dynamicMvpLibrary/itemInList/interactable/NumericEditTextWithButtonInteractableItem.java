/*
 * Wraps a numeric text box view that has a button as a list item, with the same flow as
 * NumericEditTextInteractableItem: store the arguments, build the view and attach a watcher, then
 * forward error text, header, info button and touch setup to that view. Each edit has commas
 * replaced by dots and reaches the string input listener only if it differs from the last value
 * sent, beginning with the initial text. All methods except the constructor and the listener
 * setter use the view, so they need getViewForItem to have run.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.NumericEditTextWithButtonInteractableItemView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsClicking;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsErrorText;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsStringInput;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Interactable item which shows an EditText where only integers or doubles can be entered
 */
public class NumericEditTextWithButtonInteractableItem extends ItemInList implements InteractableItemThatSupportsStringInput, InteractableItemThatSupportsClicking, InteractableItemThatSupportsErrorText, InteractableItemThatSupportsHeaderLabelAndInfoButton {
    // hint text to show when text box is empty
    private StringDescriptor hintText;

    // describes the text to show text below text box if value entered does not meet criteria
    private StringDescriptor textToShowBelowTextboxIfNoTextEntered;

    /**
     * Starting text of the box. The watcher also uses it as the value the first edit is compared
     * with.
     */
    private String initialText;

    private StringDescriptor dismissText;

    // listener to call when input value is changed on the Item
    private InteractableItemThatSupportsStringInputListener interactableItemThatSupportsStringInputListener;

    // view
    private NumericEditTextWithButtonInteractableItemView view;

    /**
     * Nothing is evaluated here; descriptors wait for the Context given to getViewForItem.
     */
    public NumericEditTextWithButtonInteractableItem(Object itemObject, StringDescriptor hintText, String initialText, StringDescriptor textToShowBelowTextboxIfNoTextEntered, StringDescriptor dismissText) {
        this.itemObject = itemObject;
        this.hintText = hintText;
        this.initialText = initialText;
        this.textToShowBelowTextboxIfNoTextEntered = textToShowBelowTextboxIfNoTextEntered;
        this.dismissText = dismissText;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        // The below-box descriptor may be null and then yields a null string, while the hint and
        // dismiss descriptors are always evaluated. The parent and click listener are ignored.
        this.itemView = new NumericEditTextWithButtonInteractableItemView(context, initialText, hintText.evaluate(context), textToShowBelowTextboxIfNoTextEntered == null ? null : textToShowBelowTextboxIfNoTextEntered.evaluate(context), true, true, dismissText.evaluate(context));
        view = (NumericEditTextWithButtonInteractableItemView) itemView;

        // One watcher instance serves every view built by this item, so previousText is shared
        // across rebuilds.
        view.addTextChangedListener(viewTextWatcherListener);
        return itemView;
    }

    /**
     * A null descriptor passes null to the view; otherwise it is evaluated with the view's own
     * context.
     */
    @Override
    public void setErrorText(StringDescriptor errorText, boolean willRequestFocusAfterChange) {
        ((NumericEditTextWithButtonInteractableItemView) itemView).setErrorText(errorText == null ? null : errorText.evaluate(itemView.getContext()), willRequestFocusAfterChange);
    }

    @Override
    public void setLabelAndInfoButton(StringDescriptor labelAndInfoButton, boolean visible) {
        view.setHeaderLabelAndInfoButtonVisibility(labelAndInfoButton, visible);
    }

    @Override
    public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener headerInfoButtonClickedListener) {
        view.setHeaderInfoButtonClickedListener(headerInfoButtonClickedListener);
    }

    @Override
    public void setInteractableItemThatSupportsClickingClickedListener(final InteractableItemThatSupportsClickingClickedListener interactableItemThatSupportsClickingClickedListener) {
        // Any earlier touch listener is replaced. The item listener is called on ACTION_UP, before
        // performClick.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    interactableItemThatSupportsClickingClickedListener.interactableItemThatSupportsClickingClicked();
                    view.performClick();
                }
                // Every touch event is reported as handled, including down and move, so the view
                // itself does not process them.
                return true;
            }
        });
    }

    @Override
    public String interactableItemThatSupportsStringInputGetEnteredValue() {
        // Returns the view's text without the comma-to-dot step the watcher applies.
        return ((NumericEditTextWithButtonInteractableItemView) itemView).getText();
    }

    @Override
    public void interactableItemThatSupportsStringInputSetEnteredValue(String enteredValue) {
        ((NumericEditTextWithButtonInteractableItemView) itemView).setText(enteredValue);
    }

    @Override
    public void interactableItemThatSupportsStringInputSetListener(InteractableItemThatSupportsStringInput.InteractableItemThatSupportsStringInputListener listener) {
        // Only stored; it is read at each edit, so edits before it is set still advance
        // previousText.
        interactableItemThatSupportsStringInputListener = listener;
    }

    /**
     * listener for changes to the text entered
     */
    private TextWatcher viewTextWatcherListener = new TextWatcher() {
        // Holds the last normalised value sent to the listener, or null before the first edit.
        String previousText = null;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (previousText == null) {
                // A null initialText leaves previousText null, so the first edit never matches and
                // is always sent.
                previousText = initialText;
            }
            // For example, if the last value sent was 10.5, typing 10,5 gives 10.5 and is ignored,
            // but 10,75 gives 10.75 and is sent.
            if (!editable.toString().replace(",", ".").equals(previousText)) { // Only propagate when the value has changed
                previousText = editable.toString().replace(",", "."); // Change any ',' to '.' so it can be parsed correctly

                // propagate change listener
                if (interactableItemThatSupportsStringInputListener != null) {
                    // Sends the normalised text, which equals the value just stored.
                    interactableItemThatSupportsStringInputListener.interactableItemThatSupportsStringInputValueChanged(editable.toString().replace(",", "."));
                }
            }
        }
    };
}
