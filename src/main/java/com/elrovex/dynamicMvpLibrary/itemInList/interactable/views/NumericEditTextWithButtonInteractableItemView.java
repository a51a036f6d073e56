/*
 * Builds a single-line numeric entry box with an optional header, an italic hint, a placeholder
 * shown while the box is empty, an error state, and a button that toggles a leading minus sign.
 * The constructor inflates the layout, configures the EditText and picks an input type and key
 * filtering from the device's input method and manufacturer. It also wires the placeholder
 * watcher, the error dialog and the sign button. setErrorText stores the message that the error
 * icon's dialog reads when tapped. Header calls pass through to LabelWithInfoButtonHeaderView, and
 * text, touch and focus listeners go to the EditText.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListNumericEditTextViewWithbuttonBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class NumericEditTextWithButtonInteractableItemView extends FrameLayout {

    /**
     * Generated binding giving access to the EditText, the sign button, the placeholder, the error
     * icon, the transition container and the header.
     */
    private InteractableItemInListNumericEditTextViewWithbuttonBinding binding;
    private boolean supportsNegative;
    private boolean supportsFloat;
    private String dismissText;
    /**
     * Holds the constructor's text; this class never updates it as the user types, so getText is
     * the way to read the current value.
     */
    public String initialText;

    /**
     * Left inset in dp, converted to pixels with UtilsHelper.dpToPx whenever the padding is
     * reapplied.
     */
    private int leftPaddingInDp = 15;

    public NumericEditTextWithButtonInteractableItemView(Context context, String initialText, String hintText, String noDataTypedText, boolean supportsFloat, boolean supportsNegative, String dismissText) {
        super(context);
        this.supportsFloat = supportsFloat;
        this.supportsNegative = supportsNegative;
        this.initialText = initialText;
        this.dismissText = dismissText;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.interactable_item_in_list_numeric_edit_text_view_withbutton, this, true);
        // A random id keeps several instances in one hierarchy from likely sharing an EditText id,
        // which Android uses as the key for saved view state.
        binding.editText.setId((int) (Math.random() * Integer.MAX_VALUE));

        // Applied before the placeholder watcher is added, so the placeholder's starting
        // visibility is set explicitly below.
        binding.editText.setText(initialText);
        binding.editText.setPadding(UtilsHelper.dpToPx(getContext(), leftPaddingInDp), 0, 0, 0);
        // The hint is parsed as HTML inside an i tag, which renders it in italics.
        binding.editText.setHint(Html.fromHtml("<i>"+hintText+"</i>", Html.FROM_HTML_MODE_LEGACY));
        binding.editText.setLines(1);
        binding.editText.setMaxLines(1);
        setupNegativeDecimalEditTextWithBugfixedKeyboard(binding.editText);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void afterTextChanged(Editable input) {
                // The placeholder appears only when the box is empty and the placeholder text is
                // non-empty.
                int visibility = ((input.toString().length() == 0) && (binding.noTextEnteredTextView.getText().length() > 0)) ? View.VISIBLE : View.GONE;
                binding.noTextEnteredTextView.setVisibility(visibility);
            }
        });

        binding.noTextEnteredTextView.setText(noDataTypedText);
        // initialText must not be null; the placeholder starts visible only for an empty initial
        // text with non-empty placeholder text.
        binding.noTextEnteredTextView.setVisibility((initialText.length() == 0) && (noDataTypedText != null) && (noDataTypedText.length() > 0) ? View.VISIBLE : View.GONE);

        // previousErrorText is read at tap time, so the dialog reflects the latest setErrorText
        // call.
        binding.errorInformationIcon.setOnClickListener(view -> new AlertDialog.Builder(context, R.style.dialogStyle)
                .setMessage(previousErrorText)
                .setPositiveButton(dismissText, (dialog, id) -> dialog.dismiss())
                .show() );
        
        // Toggles a leading minus sign on the entered value
        binding.positiveNegativeButton.setOnClickListener(view -> {
        		// For example, "12" becomes "-12", "-12" becomes "12", and an empty box becomes
        		// "-".
        		if(binding.editText.getText().length()>0){
                char firstchar = binding.editText.getText().charAt(0);
                char minus = '-';
                String value;
                // Only a minus sign in the first position is removed; any other first character
                // gets a minus prepended.
                if (Character.compare(firstchar, minus) == 0) {
                    value = binding.editText.getText().subSequence(1, binding.editText.getText().length()).toString();
                }
                else value = "-" + binding.editText.getText();

                binding.editText.setText(value);
            }else{
                // A lone "-" is one of the partial entries the parse check keeps, so it is not
                // reverted.
                binding.editText.setText("-");
            }
        		// Runs for every branch and puts the cursor after the last character, since
        		// setText does not leave it there.
        		binding.editText.setSelection(binding.editText.getText().length());});
        // A fixed string that accessibility services read for this button; it is not taken from
        // resources.
        binding.positiveNegativeButton.setContentDescription("positive_negative");
    
    	}

    private void setupNegativeDecimalEditTextWithBugfixedKeyboard(EditText textView) {

        // The handling below depends on the default input method's id, with the manufacturer name
        // as the fallback if reading the setting throws.
        String chosenInputMethod;
        try {
            chosenInputMethod = Settings.Secure.getString(textView.getContext().getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD);
        } catch (Exception e) {
            chosenInputMethod = Build.MANUFACTURER;
        }

        // For an input method whose id contains this substring, a watcher is added that reverts
        // edits that do not parse as a number.
        if (chosenInputMethod.toLowerCase().contains("samsung") ) {
            binding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
            // Manual input filtering: text that doesn't parse as a number is reverted to the previous text
            binding.editText.addTextChangedListener(new android.text.TextWatcher() {
                private String previousText = "";
                @Override
                public void beforeTextChanged(CharSequence seq, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence seq, int start, int before, int count) {}
                @Override
                public void afterTextChanged(android.text.Editable inputBuffer) {

                    String text = inputBuffer.toString();
                    // Partial entries that Float.parseFloat rejects are kept, so "-.5" can be
                    // typed one character at a time.
                    if ((text.length() == 0) || text.equals("-") || text.equals(".") || text.equals("-.")) {
                        previousText = text;

                    } else {
                        try {
                            // Only whether the parse succeeds matters; for example, "1" followed
                            // by a comma fails and is reverted to "1".
                            Float.parseFloat(text);
                            previousText = text;
                        } catch (Exception ex) {
                            // Points just past the rejected character; for example, "12a" gives 3,
                            // so the cursor returns to 2 in the restored "12".
                            int cursorPos = binding.editText.getSelectionStart();
                            // Running the watchers again here leaves previousText unchanged,
                            // because the restored text already parsed.
                            binding.editText.setText(previousText);
                            int newCursorPos = cursorPos - 1;
                            if (newCursorPos < 0) { newCursorPos = 0; }
                            if (newCursorPos > previousText.length()) { newCursorPos = previousText.length(); }
                            binding.editText.setSelection(newCursorPos);
                        }
                    }
                }
            });
        }

        if (Build.MANUFACTURER.toLowerCase().contains("lg")) {
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            // A signed decimal keyboard, with the key listener allowing only digits, '.', ',' and
            // '-'.
            binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            binding.editText.setKeyListener(DigitsKeyListener.getInstance("0123456789.," + "-"));
        }
    }

    public void setText(String text) {
        // Replacing the text also runs every registered watcher, so the placeholder and, where
        // registered, the parse check react to it.
        binding.editText.setText(text);
        
    }

    public String getText() {
        return binding.editText.getText().toString();
    }

    /**
     * Null means no error; this is also the dialog's message.
     */
    private String previousErrorText = null;
    public void setErrorText(String errorText, boolean forceFocus) {

        // Identical references (including null to null) or equal strings mean nothing to redo.
        boolean errorTextHasNotChanged = ((errorText == previousErrorText) || ((errorText != null) && (errorText.equals(previousErrorText))));
        if (errorTextHasNotChanged) { return; } // Nothing to update when the error text is unchanged

        previousErrorText = errorText;
        // Focus is forced only for a non-empty error when forceFocus is true.
        boolean userIsCurrentlyEditingTextBox = ((errorText != null) && !errorText.isEmpty());

        if (userIsCurrentlyEditingTextBox && forceFocus) {
            binding.editText.requestFocus();
        }

        // Started first so the following visibility and background changes animate.
        TransitionManager.beginDelayedTransition(binding.container);

        // "" hides the icon, while the error background below stays on for any non-null value.
        binding.errorInformationIcon.setVisibility((errorText != null) && !errorText.isEmpty() ? View.VISIBLE : View.GONE);
        binding.editText.setBackgroundResource((errorText == null) ? R.drawable.onyx_edit_text_selector : R.drawable.onyx_edit_text_error);
        // The new background drawable brings its own padding, so the left inset is restored here.
        binding.editText.setPadding(UtilsHelper.dpToPx(getContext(), leftPaddingInDp), 0, 0, 0);
    }

    /** See {@link InteractableItemThatSupportsHeaderLabelAndInfoButton}  */
    public void setHeaderLabelAndInfoButtonVisibility(StringDescriptor stringDescriptor, boolean infoButtonShouldBeVisible) {
        binding.labelWithInfoButtonHeaderView.setHeaderTextAndInfoButtonVisibility(stringDescriptor, infoButtonShouldBeVisible);
    }

    /** See {@link InteractableItemThatSupportsHeaderLabelAndInfoButton}  */
    public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener listener) {
        binding.labelWithInfoButtonHeaderView.setHeaderInfoButtonClickedListener(listener);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        // Added after the constructor's watchers, so these run last and also see text reverted by
        // the parse check or set by the sign button.
        binding.editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        // Touches are taken from the EditText, not from this container.
        binding.editText.setOnTouchListener(onTouchListener);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Focus changes are reported by the EditText.
        binding.editText.setOnFocusChangeListener(onFocusChangeListener);
    }

}
