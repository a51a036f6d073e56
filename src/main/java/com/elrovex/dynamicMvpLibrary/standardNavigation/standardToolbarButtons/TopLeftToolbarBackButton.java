/*
 * Sets the action bar's home/up slot to a back-arrow drawable. It enables the up affordance first
 * so that the custom indicator is actually shown.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopLeftToolbarButton;

public class TopLeftToolbarBackButton extends TopLeftToolbarButton
{
	@Override
	public void setupToolbar(ActionBar toolbar, Context context)
	{
		toolbar.setDisplayHomeAsUpEnabled(true);
		toolbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
	}
}
