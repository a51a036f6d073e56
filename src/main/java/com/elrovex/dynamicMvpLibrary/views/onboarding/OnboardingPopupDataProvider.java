/*
 * Supplies the onboarding popup with its page count, a content view for each page index, and
 * whether Back may close it.
 */
package com.elrovex.dynamicMvpLibrary.views.onboarding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class OnboardingPopupDataProvider {

    public abstract boolean isCloseableByPressingBack();

    public abstract int getNumberOfPages();

    public abstract View getViewForPage(Context context, ViewGroup parent, int pageIndex);
}
