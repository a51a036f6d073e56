/*
 * A single-choice row of radio buttons, one per display string, each taking an equal share of the
 * width. setDisplayStrings builds the buttons and records their count. setSelectedIndex checks an
 * index against that count and sets every button's checked state. A button click first selects its
 * own index and then notifies the listener. The constructor builds the buttons before selecting,
 * because the bounds check depends on the count.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListToggleButtonOuterBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.List;

public class ToggleButtonView extends FrameLayout {
    private InteractableItemInListToggleButtonOuterBinding binding;
    private ToggleButtonViewSelectionChangedListener listener;
    /**
     * Updated only by setSelectedIndex.
     */
    private int currentSelectedButtonIndex;
    /**
     * Upper bound for setSelectedIndex; set at the end of setDisplayStrings.
     */
    private int totalNumberOfButtons;

    public ToggleButtonView(@NonNull Context context, List<String> displayStrings, int index) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = InteractableItemInListToggleButtonOuterBinding.inflate(inflater, this, true);

        setDisplayStrings(displayStrings);
        setSelectedIndex(index);
    }

    /**
     * Rebuilds all buttons but does not touch currentSelectedButtonIndex; getSelectedIndex returns
     * the old value until setSelectedIndex is called again.
     */
    public void setDisplayStrings(List<String> displayStrings) {
        binding.buttonHolder.removeAllViews();

        for (int i = 0; i < displayStrings.size(); i++) {
            // A per-iteration copy of i, so each click listener captures its own index.
            int buttonIndex = i;

            RadioButton button = new RadioButton(new ContextThemeWrapper(getContext(), R.style.onyx_switch_button), null, 0);
            button.setText(displayStrings.get(i));
            binding.buttonHolder.addView(button);

            // Zero width with weight 1 gives each button an equal share of the row; with three
            // strings each button takes a third.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            button.setLayoutParams(params);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is updated before the listener runs, so getSelectedIndex already
                    // returns the new index inside the callback. The listener fires even when the
                    // already-selected button is clicked again.
                    setSelectedIndex(buttonIndex);

                    if (listener != null) {
                        listener.selectionChanged(buttonIndex);
                    }
                }
            });
        }

        totalNumberOfButtons = displayStrings.size();
    }

    public void setSelectedIndex(int index) {
        // Valid indices run from 0 to count - 1; with three buttons, 0 through 2 pass. With an
        // empty list every index throws, so constructing with no strings fails.
        if (index < 0 || index > totalNumberOfButtons - 1) {
            throw(new ArrayIndexOutOfBoundsException());
        }

        // Each button's checked state is set explicitly, leaving exactly the chosen one checked.
        for (int i = 0; i < totalNumberOfButtons; i++) {
            RadioButton radioButton = (RadioButton)binding.buttonHolder.getChildAt(i);
            radioButton.setChecked(index == i);
        }

        currentSelectedButtonIndex = index;
    }

    public int getSelectedIndex() {
        return currentSelectedButtonIndex;
    }

    public void setSelectionChangedListener(ToggleButtonViewSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void setHeaderTextAndInfoButtonVisibility(StringDescriptor stringDescriptor, boolean visibility) {
        binding.labelWithInfoButtonHeaderView.setHeaderTextAndInfoButtonVisibility(stringDescriptor, visibility);
    }

    public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener listener) {
        binding.labelWithInfoButtonHeaderView.setHeaderInfoButtonClickedListener(listener);
    }

    /**
     * Receives the clicked button's index after the selection has been updated.
     */
    public interface ToggleButtonViewSelectionChangedListener {
        void selectionChanged(int index);
    }
}
