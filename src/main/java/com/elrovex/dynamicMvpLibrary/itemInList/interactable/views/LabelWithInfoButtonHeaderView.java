package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.databinding.ViewLabelWithInfoButtonHeaderBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/** Displays a label with an information button above another View field. For example:
 *
 * <pre>
 * ┌───────────────────┬────┐
 * │ Distance from Axis│  i │
 * ├───────────────────┴────┤
 * │                        │
 * └────────────────────────┘
 *</pre>
 *
 * @see InteractableItemThatSupportsHeaderLabelAndInfoButton
 *
 * */
public class LabelWithInfoButtonHeaderView extends FrameLayout {

    private ViewLabelWithInfoButtonHeaderBinding binding;
    private int titleBasePaddingTop;

    /** Default constructor for FrameLayout */
    public LabelWithInfoButtonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewLabelWithInfoButtonHeaderBinding.inflate(inflater, this, true);
        titleBasePaddingTop = binding.titleTextView.getPaddingTop();
        // Starts hidden. With no label and no info button the whole header stays GONE until a
        // caller supplies one.
        setHeaderTextAndInfoButtonVisibility(null,false);
    }

    /** Shows the label and/or info button, or hides the whole header when there is neither. */
    public void setHeaderTextAndInfoButtonVisibility(StringDescriptor stringDescriptor, boolean infoButtonShouldBeVisible) {

        // A label counts only if the descriptor is non-null and evaluates to at least one
        // character.
        boolean labelNotEmpty = ((stringDescriptor != null) && (stringDescriptor.evaluate(getContext()).length() > 0));
        // With nothing to show, the header takes no space, and the title and button keep their
        // previous state.
        if (!labelNotEmpty && !infoButtonShouldBeVisible) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.getRoot().setVisibility(View.VISIBLE);

        // A null descriptor gives an empty title; this happens when only the info button is shown.
        String labelText = (stringDescriptor == null) ? "" : stringDescriptor.evaluate(getContext());
        binding.titleTextView.setText(labelText);

        binding.infoButton.setVisibility(infoButtonShouldBeVisible ? View.VISIBLE : View.GONE);

        if (!infoButtonShouldBeVisible) {
            // Pixels, not dp. The amount is added to the title's original top padding rather than
            // replacing it.
            int topPaddingInPx = 22;
            binding.titleTextView.setPadding(binding.titleTextView.getPaddingLeft(),titleBasePaddingTop + topPaddingInPx,binding.titleTextView.getPaddingRight(),binding.titleTextView.getPaddingBottom());
        } else {
            binding.titleTextView.setPadding(binding.titleTextView.getPaddingLeft(),titleBasePaddingTop,binding.titleTextView.getPaddingRight(),binding.titleTextView.getPaddingBottom());
        }
    }

    /** See {@link InteractableItemThatSupportsHeaderLabelAndInfoButton}  */
    public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener listener) {
        binding.infoButton.setOnClickListener(view -> listener.infoButtonClicked());
    }

}
