/*
 * Builds a title-less dialog with an optional title and message, one text field and up to two
 * buttons, for asking the user for a line of text. Setters change parts of one inflated layout,
 * and most return the instance for chaining. Both buttons hide the soft keyboard, dismiss the
 * dialog, then run the caller's listener, which can read the input through getEnteredText. A
 * caller can add a TextWatcher and call enableOkButton from it to validate input as it is typed.
 */
package com.elrovex.dynamicMvpLibrary.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.elrovex.dynamicMvpLibrary.databinding.ViewWhiteAlertDialogTextInputBinding;

public class WhiteAlertDialogWithTextInput {

    private ViewWhiteAlertDialogTextInputBinding binding;
    private Context context;
    private Dialog dialog;

    public WhiteAlertDialogWithTextInput(Context context) {
        this.context = context;

        dialog = new Dialog(context);

        // remove default title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // inflate view without attaching it to a parent (it is set as the dialog content below)
        binding = ViewWhiteAlertDialogTextInputBinding.inflate(LayoutInflater.from(context), (ViewGroup)dialog.findViewById(android.R.id.custom), false);
        dialog.setContentView(binding.getRoot());

        //set dialog width and height to wrap content
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A null or empty message hides the message view instead of showing blank space.
     */
    public WhiteAlertDialogWithTextInput setMessage(String message) {
        if (message == null || message.isEmpty()) {
            binding.messageTextView.setVisibility(View.GONE);
        } else {
            binding.messageTextView.setVisibility(View.VISIBLE);
            binding.messageTextView.setText(message);
        }
        return this;
    }

    public WhiteAlertDialogWithTextInput setHintText(String hintText) {
        binding.editText.setHint(hintText);
        return this;
    }

    /**
     * The text must not be null: its length puts the cursor after the last character, so typing
     * continues from the end of the default text.
     */
    public WhiteAlertDialogWithTextInput setDefaultText(String text) {
        binding.editText.setText(text);
        binding.editText.setSelection(text.length());
        return this;
    }

    /**
     * Still readable after dismissal, since the field keeps its text; returns an empty string when
     * nothing was typed.
     */
    public String getEnteredText() {
        return binding.editText.getText().toString();
    }

    /**
     * Changes only the enabled state; visibility stays as setPositiveButton left it.
     */
    public void enableOkButton(boolean enabled) {
        binding.positiveButtonText.setEnabled(enabled);
    }


    /**
     * Adds rather than replaces, so each call registers one more watcher on the field.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        binding.editText.addTextChangedListener(textWatcher);
    }


    public WhiteAlertDialogWithTextInput setPositiveButton(String buttonText, final android.view.View.OnClickListener onClickListener) {
        if (buttonText == null || buttonText.isEmpty()) {
            binding.positiveButtonText.setVisibility(View.GONE);
        } else {
            binding.positiveButtonText.setVisibility(View.VISIBLE);
            binding.positiveButtonText.setText(buttonText);
            binding.positiveButtonText.setOnClickListener(view -> {
                // hide the keyboard
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before dismiss, while the text field is still attached
                // and has a window token.
                imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // dismiss dialog and continue with what the user originally wanted to do
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            });
        }
        return this;
    }

    /**
     * Same flow as the positive button; the two differ only in the view and listener they use.
     */
    public WhiteAlertDialogWithTextInput setNegativeButton(String buttonText, android.view.View.OnClickListener onClickListener) {
        if (buttonText == null || buttonText.isEmpty()) {
            binding.negativeButtonText.setVisibility(View.GONE);
        } else {
            binding.negativeButtonText.setVisibility(View.VISIBLE);
            binding.negativeButtonText.setText(buttonText);
            binding.negativeButtonText.setOnClickListener(view -> {
                // hide the keyboard
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // dismiss dialog and continue with what the user originally wanted to do
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            });
        }
        return this;
    }


    public WhiteAlertDialogWithTextInput setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public WhiteAlertDialogWithTextInput setTitle(String title) {
        if (title == null || title.isEmpty()) {
            binding.titleTextView.setVisibility(View.GONE);
        } else {
            binding.titleTextView.setText(title);
            binding.titleTextView.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
