/*
 * A transient bottom bar whose content is a bound custom layout with text, an icon and an optional
 * action link. make() inflates that layout and builds the bar with a callback that scales the
 * content vertically in and out. It then clears the padding, optionally raises the bar by the
 * bottom button height, makes the background transparent and sets the duration. The chained
 * setters fill in the content and return the same bar.
 */
package com.elrovex.dynamicMvpLibrary.views;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ViewBottomWhiteSnackbarBinding;

public class BottomWhiteSnackBar extends BaseTransientBottomBar<BottomWhiteSnackBar>
{
	private ViewBottomWhiteSnackbarBinding binding;

	// Provide a class to implement the content view callback. The snack bar will not work without one.
	private static class ContentViewCallback implements com.google.android.material.snackbar.ContentViewCallback
	{
		private View content;
		public ContentViewCallback(View content)
		{
			this.content = content;
		}

		@Override
		public void animateContentIn(int delay, int duration)
		{
			// Starts at zero vertical scale so the animation grows the content to full height
			// after the delay, over the given duration.
			content.setScaleY(0f);
			content.animate().scaleY(1f).setDuration(duration).setStartDelay(delay);
		}

		@Override
		public void animateContentOut(int delay, int duration)
		{
			content.setScaleY(1f);
			// On exit the content fades its alpha to zero while it shrinks.
			content.animate().scaleY(0f).alpha(0f).setDuration(duration).setStartDelay(delay);
		}
	}

	private BottomWhiteSnackBar(ViewGroup parent, ViewBottomWhiteSnackbarBinding binding)
	{
		// Pass the view, a custom view to display, and the content view callback to the parent class
		super(parent, binding.getRoot(), new ContentViewCallback(binding.getRoot()));

		this.binding = binding;
	}

	public static BottomWhiteSnackBar make(ViewGroup viewGroup, int duration, boolean leaveSpaceForButtons)
	{
		// Inflated without attaching to the group, because the root view is handed to the base
		// constructor instead.
		ViewBottomWhiteSnackbarBinding binding = ViewBottomWhiteSnackbarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
		BottomWhiteSnackBar snackBar = new BottomWhiteSnackBar(viewGroup, binding);
		snackBar.getView().setPadding(0, 0, 0, 0);

		// The bottom margin is set to the bottom button height so the bar sits above a row of
		// bottom buttons. If the layout params are null or are not margin params, the exception is
		// swallowed and the bar keeps its default position.
		if(leaveSpaceForButtons)
		{
			try
			{
				((ViewGroup.MarginLayoutParams)snackBar.getView().getLayoutParams()).bottomMargin =
					viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.bottom_button_height);
			}
			catch(ClassCastException | NullPointerException ignore) {}
		}

		// Set background color to fully transparent white
		snackBar.getView().setBackgroundColor(0x00FFFFFF);
		snackBar.setDuration(duration);
		return snackBar;
	}

	public BottomWhiteSnackBar setText(CharSequence text)
	{
		binding.textView.setText(text);
		return this;
	}

	public BottomWhiteSnackBar setIcon(Drawable icon) {
		binding.tickImageView.setImageDrawable(icon);
		return this;
	}

	public BottomWhiteSnackBar setAction(CharSequence text, View.OnClickListener action)
	{
		binding.actionTextView.setText(text);
		// The action link is made visible only here, once an action is set.
		binding.actionTextView.setVisibility(View.VISIBLE);
		// Runs the caller's action first, then dismisses the bar.
		binding.actionTextView.setOnClickListener(view ->
		{
			action.onClick(view);
			dismiss();
		});
		return this;
	}
}
