/*
 * A bar holding a left and a right button, inflated from a bound layout and configured from XML
 * attributes at construction. Clicks on either button go to one optional listener, which is looked
 * up each time a button is tapped. Label, enabled state and text alignment of each button can be
 * changed later through setters that act directly on the bound buttons.
 */
package com.elrovex.dynamicMvpLibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ViewBottomNavBarBinding;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class BottomNavBar extends LinearLayout
{
	/**
	 * Callback for the two buttons; implementers must handle both clicks.
	 */
	public abstract static class NavBarListener
	{
		public abstract void rightButtonClicked();
		public abstract void leftButtonClicked();
	}

	private ViewBottomNavBarBinding binding;

	private NavBarListener listener;

	public BottomNavBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		init(context, attrs);
	}

	/**
	 * Reads the styleable attributes and inflates the layout attached to this view. It wires the
	 * clicks, then applies each attribute through the public setters, so XML and code take the
	 * same path.
	 */
	private void init(Context context, AttributeSet attrs)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BottomNavBar, 0, 0);
		binding = DataBindingUtil.inflate(inflater, R.layout.view_bottom_nav_bar, this, true);

		// The listener field is read at click time, so setListener can be called at any point
		// after construction. A click with no listener set is dropped.
		binding.rightButton.setOnClickListener(view ->
		{
			if(listener != null)
			{
				listener.rightButtonClicked();
			}
		});

		binding.leftButton.setOnClickListener(view ->
		{
			if(listener != null)
			{
				listener.leftButtonClicked();
			}
		});

		setLeftButtonText(new LiteralStringDescriptor(array.getString(R.styleable.BottomNavBar_left_button_text)));
		setRightButtonText(new LiteralStringDescriptor(array.getString(R.styleable.BottomNavBar_right_button_text)));

		// A missing attribute leaves both buttons enabled and, through the false default below,
		// puts the labels at their outer edges.
		setLeftButtonIsEnabled(array.getBoolean(R.styleable.BottomNavBar_left_button_enabled, true));
		setRightButtonEnabled(array.getBoolean(R.styleable.BottomNavBar_right_button_enabled, true));

		setButtonsCenterAligned(array.getBoolean(R.styleable.BottomNavBar_buttons_center_aligned, false));

		// Recycled only after every attribute has been read; reading the array after this line is
		// not allowed.
		array.recycle();
	}

	public void setRightButtonEnabled(boolean isEnabled)
	{
		binding.rightButton.setEnabled(isEnabled);
	}

	public boolean isRightButtonEnabled()
	{
		return binding.rightButton.isEnabled();
	}

	public void setRightButtonText(StringDescriptor descriptor)
	{
		// A null descriptor clears the label to an empty string instead of keeping the previous
		// text.
		binding.rightButton.setText(descriptor != null ? descriptor.evaluate(getContext()) : "");
	}

	public void setLeftButtonIsEnabled(boolean isEnabled)
	{
		binding.leftButton.setEnabled(isEnabled);
	}

	public boolean isLeftButtonEnabled()
	{
		return binding.leftButton.isEnabled();
	}

	public void setLeftButtonText(StringDescriptor descriptor)
	{
		binding.leftButton.setText(descriptor != null ? descriptor.evaluate(getContext()) : "");
	}

	/**
	 * @deprecated Use setButtonsCenterAligned() instead
	 */
	@Deprecated
	public void setButtonGravity(int gravity)
	{
		binding.leftButton.setGravity(gravity);
		binding.rightButton.setGravity(gravity);
	}

	/**
	 * Use this to align both buttons to have centred text
	 */
	public void setButtonsCenterAligned(boolean centreAlignText)
	{
		// With false, the left button gets LEFT|CENTER_VERTICAL and the right gets
		// RIGHT|CENTER_VERTICAL, so the labels sit at the outer edges. With true, both become
		// CENTER.
		binding.leftButton.setGravity(centreAlignText ? Gravity.CENTER : Gravity.LEFT | Gravity.CENTER_VERTICAL);
		binding.rightButton.setGravity(centreAlignText ? Gravity.CENTER : Gravity.RIGHT | Gravity.CENTER_VERTICAL);
	}

	/**
	 * Replaces any earlier listener; passing null makes both buttons do nothing on click.
	 */
	public void setListener(NavBarListener listener)
	{
		this.listener = listener;
	}
}
