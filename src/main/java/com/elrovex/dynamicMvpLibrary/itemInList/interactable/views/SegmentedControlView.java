package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListSegmentedControlOuterBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.List;

/** Displays a segmented control view - that is, two or more buttons in a row
 * that are activated by clicking them. Only one button is selected
 * at any one time. To create a segmented control view, use a statement like:
 *
 * <p>segmentedControlView = new SegmentedControlView(context, strings, selectedIndex);</p>
 *
 * <p>To update the button strings use a statement like:</p>
 *
 * <p>segmentedControlView.setDisplayStrings(segmentedControlStrings);</p>
 *
 * <p>While to update just the current selected index use a statement like:</p>
 *
 * <p>segmentedControlView.setSelectedIndex(segmentedControlStartingSelectionIndex);</p>
 *
 * <p>And finally, to read the current selected index, use:</p>
 *
 * <p>int selectedIndex = segmentedControlView.getSelectedIndex();</p>
 *
 * @see SegmentedControlViewSelectionChangedListener
 *
 * */
public class SegmentedControlView extends FrameLayout {

    private InteractableItemInListSegmentedControlOuterBinding binding;

    /**
     * Only setSelectedIndex changes this. setDisplayStrings leaves it as it was.
     */
    private int currentSelectedButtonIndex;
    private int totalNumberOfButtons;

    /** Creates a segmented control view with the specified strings and selected index. */
    public SegmentedControlView(Context context, List<String> displayStrings, int initialSelectedButtonIndex) {
        super(context);
        binding = InteractableItemInListSegmentedControlOuterBinding.inflate(LayoutInflater.from(context), this, true);
        // Strings must come first, because setSelectedIndex checks against the button count set
        // there. An empty list makes this throw.
        setDisplayStrings(displayStrings);
        setSelectedIndex(initialSelectedButtonIndex);
    }

    /**
     * Changes the strings displayed on the segmented control view buttons. You must
     * manually set the selected index again after calling this method.
     *
     * @param listOfStringsToDisplay A List of Strings to be displayed across the buttons
     *                               of the segmented control view, from left to right.
     *
     * @see #setSelectedIndex(int)
     */
    public void setDisplayStrings(List<String> listOfStringsToDisplay) {

        // Every button is rebuilt, so the old buttons and their click listeners are dropped.
        binding.buttonHolder.removeAllViews();

        for (int i = 0; i < listOfStringsToDisplay.size(); ++i) {

            int squareSegmentedControl = R.style.onyx_switch_button_SquareSegmentedControlButton;
            // The first button gets the left style, the last gets the right, and the others get
            // square. A single button gets the left style.
            if (i == 0) { squareSegmentedControl = R.style.onyx_switch_button_LeftSegmentedControlButton; }
            else if (i == listOfStringsToDisplay.size() - 1) { squareSegmentedControl = R.style.onyx_switch_button_RightSegmentedControlButton; }

            // The style comes from the themed context, since the style arguments here are 0.
            RadioButton radioButton = new RadioButton(new ContextThemeWrapper(getContext(), squareSegmentedControl), null, 0);
            radioButton.setText(listOfStringsToDisplay.get(i));
            binding.buttonHolder.addView(radioButton);
            // Zero width with weight 1 splits the row equally between the buttons. These params
            // replace the defaults given by addView.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            radioButton.setLayoutParams(layoutParams);

            final int finalI = i;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selecting before notifying means getSelectedIndex in the callback returns
                    // the new index. The listener fires even when the clicked button was already
                    // selected.
                    setSelectedIndex(finalI);
                    if (listener != null) { listener.selectionChanged(finalI); }
                }
            });
        }
        // This is set after the loop, so until then setSelectedIndex would still use the old
        // count.
        totalNumberOfButtons = listOfStringsToDisplay.size();
    }

    /**
     * Sets which index button in the segmented control view is currently selected. If
     * you have three buttons, the three possible values are 0 for the left button, 1
     * for the middle button, and 2 for the right button.
     *
     * @param newSelectedIndex Specifies the index to select, starting with 0 for the
     *                         left button.
     */
    public void setSelectedIndex(int newSelectedIndex) {
        // The valid range is 0..totalNumberOfButtons-1. With no buttons, every index throws.
        if ((newSelectedIndex < 0) || (newSelectedIndex > totalNumberOfButtons - 1)) {
            throw new ArrayIndexOutOfBoundsException();
        }

        for (int i = 0; i < totalNumberOfButtons; ++i) {
            // This assumes buttonHolder holds only the RadioButtons added in setDisplayStrings.
            // Each one is set explicitly, so exactly one ends up checked.
            RadioButton currentButton = ((RadioButton) binding.buttonHolder.getChildAt(i));
            currentButton.setChecked(newSelectedIndex == i);
        }

        currentSelectedButtonIndex = newSelectedIndex;
    }

    /**
     * Returns the currently selected item index of the segmented control view. The
     * first (left) button is index 0, the next index 1, and so on.
     *
     * @return The currently selected index.
     */
    public int getSelectedIndex() {
        return currentSelectedButtonIndex;
    }

    private SegmentedControlViewSelectionChangedListener listener;

    /** Set a SelectionChangedListener to receive callbacks. */
    public void setSelectionChangedListener(SegmentedControlViewSelectionChangedListener listener) {
        // The field is read at click time, so a new or null listener also applies to buttons that
        // already exist.
        this.listener = listener;
    }

    /** See {@link InteractableItemThatSupportsHeaderLabelAndInfoButton}  */
    public void setHeaderLabelAndInfoButtonVisibility(StringDescriptor stringDescriptor, boolean infoButtonShouldBeVisible) {
        binding.labelWithInfoButtonHeaderView.setHeaderTextAndInfoButtonVisibility(stringDescriptor, infoButtonShouldBeVisible);
    }

    /** See {@link InteractableItemThatSupportsHeaderLabelAndInfoButton}  */
    public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener listener) {
        binding.labelWithInfoButtonHeaderView.setHeaderInfoButtonClickedListener(listener);
    }

    public interface SegmentedControlViewSelectionChangedListener {
        void selectionChanged(int newSelectedIndex);
    }

}
