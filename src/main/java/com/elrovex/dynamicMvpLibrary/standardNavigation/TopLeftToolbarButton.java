/*
 * Serializable strategy for the action bar's left side, saved by fragments and applied during
 * toolbar setup.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

import java.io.Serializable;

public abstract class TopLeftToolbarButton implements Serializable {

    public abstract void setupToolbar(ActionBar actionBar, Context context);
}
