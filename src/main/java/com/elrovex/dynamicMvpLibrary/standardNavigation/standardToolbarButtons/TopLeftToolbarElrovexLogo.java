/*
 * Sets the action bar's home/up slot to a white symbol drawable from the library resources. It
 * enables the up affordance first so that the icon is shown.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopLeftToolbarButton;

public class TopLeftToolbarElrovexLogo extends TopLeftToolbarButton
{
	@Override
	public void setupToolbar(ActionBar toolbar, Context context)
	{
		toolbar.setDisplayHomeAsUpEnabled(true);
		toolbar.setHomeAsUpIndicator(R.drawable.white_elrovex_symbol);
	}
}
