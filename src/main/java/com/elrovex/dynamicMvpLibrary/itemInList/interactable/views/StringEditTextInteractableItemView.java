/*
 * A single-line text field that inflates a data-bound layout and keeps two messages in step with
 * its state. A "no text entered" message shows whenever the field is empty and a non-empty message
 * was supplied. An error state swaps the field's background and shows an info icon. The last error
 * text is held in previousErrorText, which both gates repeated setErrorText calls and supplies the
 * text for the icon's dialog. Touch, focus and text-change listeners go to the inner edit text
 * rather than to this frame.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListNumericEditTextViewBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class StringEditTextInteractableItemView extends FrameLayout {
    /**
     * Left padding in dp, applied at construction and again after each background swap in
     * setErrorText.
     */
    private static final int LEFT_PADDING_DP = 15;

    private InteractableItemInListNumericEditTextViewBinding binding;
    /**
     * Stays null until the first setErrorText call; after that an empty string means no error.
     * Because null never equals "", the first call always runs, even when it clears the error.
     */
    private String previousErrorText = null;

    public StringEditTextInteractableItemView(@NonNull Context context, String initialEntry, String hintText, String noTextEnteredErrorMessage) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.interactable_item_in_list_numeric_edit_text_view, this, true);

        // Gives the inner edit text an id drawn at random from 0 to Integer.MAX_VALUE - 1, so
        // instances inflated from the same layout do not usually share the layout's id.
        binding.editText.setId((int)(Math.random() * Integer.MAX_VALUE));
        binding.editText.setText(initialEntry);
        binding.editText.setPadding(UtilsHelper.dpToPx(getContext(), LEFT_PADDING_DP), 0, 0, 0);
        // The hint is wrapped in italic HTML; hintText is inserted unescaped, so any markup inside
        // it is interpreted too.
        binding.editText.setHint(Html.fromHtml("<i>" + hintText + "</i>", Html.FROM_HTML_MODE_LEGACY));
        binding.editText.setLines(1);
        binding.editText.setMaxLines(1);
        binding.editText.setInputType(InputType.TYPE_CLASS_TEXT);

        binding.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the message only when the field is empty and the message text is
                // non-empty. For example, with an empty message it stays hidden even when the
                // field is cleared.
                binding.noTextEnteredTextView.setVisibility(s.toString().length() == 0 && binding.noTextEnteredTextView.getText().length() > 0 ? VISIBLE : GONE);
            }
        });

        binding.noTextEnteredTextView.setText(noTextEnteredErrorMessage);
        // Applies the same rule to the starting text; initialEntry must be non-null because its
        // length is read.
        binding.noTextEnteredTextView.setVisibility(initialEntry.length() <= 0 && binding.noTextEnteredTextView.getText().length() > 0 ? VISIBLE : GONE);

        // The dialog shows previousErrorText, which is still null if setErrorText has never been
        // called.
        binding.errorInformationIcon.setOnClickListener(clickedView -> {
            new AlertDialog.Builder(context, R.style.dialogStyle)
                    .setMessage(previousErrorText)
                    .setPositiveButton("", (dialog, i) -> dialog.dismiss())
                    .show();
        });
    }

    public void setText(String text) {
        binding.editText.setText(text);
    }

    public String getText() {
        return binding.editText.getText().toString();
    }

    /**
     * Null is treated as "", which clears the error. Nothing happens when the text equals the last
     * one set, so repeated identical calls neither re-request focus nor re-run the transition.
     */
    public void setErrorText(String errorText, boolean willRequestFocusAfterChange) {
        if (errorText == null) {
            errorText = "";
        }

        if (!errorText.equals(previousErrorText)) {
            previousErrorText = errorText;

            // Focus moves only when an error is being shown and the caller asked for it; clearing
            // an error never moves focus.
            if (errorText.length() > 0 && willRequestFocusAfterChange) {
                binding.editText.requestFocus();
            }

            // Animates the icon's visibility change and the layout shift inside the container.
            TransitionManager.beginDelayedTransition(binding.container);
            binding.errorInformationIcon.setVisibility(errorText.isEmpty() ? GONE : VISIBLE);

            binding.editText.setBackgroundResource(errorText.isEmpty() ? R.drawable.onyx_edit_text_selector : R.drawable.onyx_edit_text_error);
            // Setting a background resource resets padding to the drawable's own, so the left
            // padding must be reapplied after it.
            binding.editText.setPadding(UtilsHelper.dpToPx(getContext(), LEFT_PADDING_DP), 0, 0, 0);

        }
    }

    public void setHeaderLabelAndInfoButtonVisibility(StringDescriptor stringDescriptor, boolean visibility) {
        binding.labelWithInfoButtonHeaderView.setHeaderTextAndInfoButtonVisibility(stringDescriptor, visibility);
    }

    public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener listener) {
        binding.labelWithInfoButtonHeaderView.setHeaderInfoButtonClickedListener(listener);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        binding.editText.addTextChangedListener(watcher);
    }

    /**
     * Routes the listener to the inner edit text, so callers receive its touch events rather than
     * the frame's.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        binding.editText.setOnTouchListener(l);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Focus listeners likewise attach to the inner edit text, which is the view that actually
     * takes focus.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        binding.editText.setOnFocusChangeListener(l);
    }
}
