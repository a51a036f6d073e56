/*
 * Sets the action bar's home/up slot to a close-cross drawable. It enables the up affordance first
 * so that the custom indicator is actually shown.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopLeftToolbarButton;

public class TopLeftToolbarCloseButton extends TopLeftToolbarButton
{
	@Override
	public void setupToolbar(ActionBar toolbar, Context context)
	{
		toolbar.setDisplayHomeAsUpEnabled(true);
		toolbar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
	}
}
