/*
 * A builder-style wrapper around a titleless Dialog whose content is a bound layout with a title,
 * a message, two text buttons and a checkbox. Each text setter shows its view when the text is
 * non-null and non-empty and hides it otherwise, and it returns this for chaining. Button taps
 * dismiss the dialog before the caller's action runs. show and dismiss pass straight to the
 * wrapped dialog.
 */
package com.elrovex.dynamicMvpLibrary.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ViewWhiteAlertDialogBinding;

public class WhiteAlertDialog
{
	private Dialog dialog;
	private ViewWhiteAlertDialogBinding binding;
	private Context context;

	public WhiteAlertDialog(Context context)
	{
		this.context = context;
		dialog = new Dialog(context);
		// Must run before setContentView, because Android rejects window features requested after
		// the content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		binding = ViewWhiteAlertDialogBinding.inflate(LayoutInflater.from(context), (ViewGroup)dialog.findViewById(android.R.id.custom), false);
		dialog.setContentView(binding.getRoot());
		// Sized after setContentView so that the window wraps the layout instead of using the
		// default dialog width.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public WhiteAlertDialog setTitle(String title)
	{
		// A null or empty title hides the row; for example, setTitle("") removes the title
		// entirely.
		if(title != null && !title.isEmpty())
		{
			binding.titleTextView.setText(title);
			binding.titleTextView.setVisibility(View.VISIBLE);
		}
		else
		{
			binding.titleTextView.setVisibility(View.GONE);
		}

		return this;
	}

	public WhiteAlertDialog setMessage(String message)
	{
		if(message != null && !message.isEmpty())
		{
			binding.messageTextView.setVisibility(View.VISIBLE);
			binding.messageTextView.setText(message);
		}
		else
		{
			binding.messageTextView.setVisibility(View.GONE);
		}

		return this;
	}

	public WhiteAlertDialog setPositiveButton(String text, View.OnClickListener action)
	{
		if(text != null && !text.isEmpty())
		{
			binding.positiveButtonText.setVisibility(View.VISIBLE);
			binding.positiveButtonText.setText(text);
			binding.positiveButtonText.setOnClickListener((view) ->
			{
				// Dismissal comes first, so a null action simply closes the dialog.
				dialog.dismiss();
				if(action != null)
				{
					action.onClick(view);
				}
			});
		}
		else
		{
			binding.positiveButtonText.setVisibility(View.GONE);
		}

		return this;
	}

	public WhiteAlertDialog setDoNotShowAgainCheckbox(String doNotShowTextMessage, View.OnClickListener onCheckedListener)
	{
		// Unlike the text setters, this one always shows the checkbox, even when the message is
		// null or empty.
		binding.doNotShowWarningAgainCheckbox.setVisibility(View.VISIBLE);
		binding.doNotShowWarningAgainCheckbox.setTextColor(context.getResources().getColor(R.color.WhitePopupTextColor, null));
		binding.doNotShowWarningAgainCheckbox.setText(doNotShowTextMessage);
		// The change is reported as a click carrying the checkbox view, not the boolean. The
		// listener must query the view, or call getDoNotShowAgainCheckbox(), to learn the new
		// state.
		binding.doNotShowWarningAgainCheckbox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) ->
		{
			if(onCheckedListener != null)
			{
				onCheckedListener.onClick(buttonView);
			}
		});

		return this;
	}

	public CheckBox getDoNotShowAgainCheckbox()
	{
		return binding.doNotShowWarningAgainCheckbox;
	}

	public WhiteAlertDialog setNegativeButton(String text, View.OnClickListener action)
	{
		if(text != null && !text.isEmpty())
		{
			binding.negativeButtonText.setVisibility(View.VISIBLE);
			binding.negativeButtonText.setText(text);
			binding.negativeButtonText.setOnClickListener((view) ->
			{
				// Same order as the positive button: the dialog closes, then the action runs if
				// one was given.
				dialog.dismiss();
				if(action != null)
				{
					action.onClick(view);
				}
			});
		}
		else
		{
			binding.negativeButtonText.setVisibility(View.GONE);
		}

		return this;
	}

	public WhiteAlertDialog setCanceledOnTouchOutside(boolean cancelable)
	{
		dialog.setCanceledOnTouchOutside(cancelable);

		return this;
	}

	public void show()
	{
		dialog.show();
	}

	public void dismiss()
	{
		dialog.dismiss();
	}
}
