/*
 * Wraps a numeric text box view as a list item. The constructor only stores descriptors and the
 * starting text. getViewForItem builds the view and attaches a text watcher. The watcher changes
 * commas to dots in each edit and passes the result to the string input listener only when it
 * differs from the last value passed on, starting from the initial text. Every method except the
 * constructor and the listener setter reads the view, so getViewForItem has to run first.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.NumericEditTextInteractableItemView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsClicking;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsErrorText;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsStringInput;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Interactable item which shows an EditText where only integers or doubles can be entered
 */
public class NumericEditTextInteractableItem extends ItemInList implements InteractableItemThatSupportsStringInput, InteractableItemThatSupportsClicking, InteractableItemThatSupportsErrorText, InteractableItemThatSupportsHeaderLabelAndInfoButton {
    // hint text to show when text box is empty
    private StringDescriptor hintText;

    // describes the text to show text below text box if value entered does not meet criteria
    private StringDescriptor textToShowBelowTextboxIfNoTextEntered;

    /**
     * Text placed in the box when the view is built. It is also the baseline the watcher compares
     * the first edit against.
     */
    private String initialText;

    private StringDescriptor dismissText;

    // listener to call when input value is changed on the Item
    private InteractableItemThatSupportsStringInputListener interactableItemThatSupportsStringInputListener;

    // view
    private NumericEditTextInteractableItemView view;

    /**
     * Only stores the arguments; descriptors are not evaluated until getViewForItem receives a
     * Context.
     */
    public NumericEditTextInteractableItem(Object itemObject, StringDescriptor hintText, String initialText, StringDescriptor textToShowBelowTextboxIfNoTextEntered, StringDescriptor dismissText) {
        this.itemObject = itemObject;
        this.hintText = hintText;
        this.initialText = initialText;
        this.textToShowBelowTextboxIfNoTextEntered = textToShowBelowTextboxIfNoTextEntered;
        this.dismissText = dismissText;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        // A null below-box descriptor becomes a null string, but the hint and dismiss descriptors
        // are evaluated with no null check. The parent and click listener arguments are not used.
        this.itemView = new NumericEditTextInteractableItemView(context, initialText, hintText.evaluate(context), textToShowBelowTextboxIfNoTextEntered == null ? null : textToShowBelowTextboxIfNoTextEntered.evaluate(context), true, true, dismissText.evaluate(context));
        view = (NumericEditTextInteractableItemView) itemView;

        // The same watcher instance is attached to every view this item builds, so its
        // previousText carries over between them.
        view.addTextChangedListener(viewTextWatcherListener);
        return itemView;
    }

    @Override
    public void setErrorText(StringDescriptor errorText, boolean willRequestFocusAfterChange) {
        ((NumericEditTextInteractableItemView) itemView).setErrorText(errorText == null ? null : errorText.evaluate(itemView.getContext()), willRequestFocusAfterChange);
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
        // Replaces any earlier touch listener on the view; the item listener fires on each finger
        // lift.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    interactableItemThatSupportsClickingClickedListener.interactableItemThatSupportsClickingClicked();
                    view.performClick();
                }
                // Returning true for every event marks it as handled, so the view's own touch
                // handling does not receive it.
                return true;
            }
        });
    }

    @Override
    public String interactableItemThatSupportsStringInputGetEnteredValue() {
        // Reads the view's text directly; the comma-to-dot replacement done in the watcher is not
        // applied here.
        return ((NumericEditTextInteractableItemView) itemView).getText();
    }

    @Override
    public void interactableItemThatSupportsStringInputSetEnteredValue(String enteredValue) {
        ((NumericEditTextInteractableItemView) itemView).setText(enteredValue);
    }

    @Override
    public void interactableItemThatSupportsStringInputSetListener(InteractableItemThatSupportsStringInput.InteractableItemThatSupportsStringInputListener listener) {
        // May be set before or after the view exists; edits made while it is null still update
        // previousText.
        interactableItemThatSupportsStringInputListener = listener;
    }

    /**
     * listener for changes to the text entered
     */
    private TextWatcher viewTextWatcherListener = new TextWatcher() {
        // Last value passed to the listener, already with dots. It is null only until the first
        // edit, when it takes the initial text.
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
                // If initialText is null, the comparison below fails on the first edit, so that
                // edit is always passed on.
                previousText = initialText;
            }
            // For example, with initial text 2.5, typing 2,5 normalises to 2.5 and is not passed
            // on, while 2,55 becomes 2.55, is stored and is sent.
            if (!editable.toString().replace(",", ".").equals(previousText)) { // Only propagate when the value has changed
                previousText = editable.toString().replace(",", "."); // Change any ',' to '.' so it can be parsed correctly

                // propagate change listener
                if (interactableItemThatSupportsStringInputListener != null) {
                    // The listener receives the same normalised string just stored in
                    // previousText.
                    interactableItemThatSupportsStringInputListener.interactableItemThatSupportsStringInputValueChanged(editable.toString().replace(",", "."));
                }
            }
        }
    };
}
