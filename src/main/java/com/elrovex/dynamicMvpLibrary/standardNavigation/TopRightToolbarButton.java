/*
 * Serializable strategy for the action bar's right side: it fills the options menu when prepared
 * and handles selected items other than the up button.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import java.io.Serializable;

public abstract class TopRightToolbarButton implements Serializable {

    public abstract boolean onOptionsItemSelected(MenuItem item, StandardNavFragment standardNavFragment, Context context);

    public abstract void onPrepareOptionsMenu(Menu menu, Context context);
}
