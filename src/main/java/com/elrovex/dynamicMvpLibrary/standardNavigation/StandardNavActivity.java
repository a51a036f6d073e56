/*
 * Runs stack-style navigation between fragments in one content frame, keeping its own list of open
 * fragments in step with the fragment manager's back stack. Each forward navigation adds one back
 * stack entry and one list entry, so list position i and back stack entry i name the same page.
 * Going back trims the list and pops the back stack together, then tells the newly exposed
 * fragment. Back presses go to the top fragment, which decides whether to navigate.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.views.StandardCustomizableToolbarView;

import java.util.ArrayList;

public abstract class StandardNavActivity<F extends StandardNavFragment> extends AppCompatActivity {
    /**
     * Oldest first; the last element is the visible fragment.
     */
    protected ArrayList<F> standardNavigationFragmentArrayList = new ArrayList<>();

    public StandardNavActivity() {
        super();
    }

    public abstract int getContentFrameId();

    public int getOrientationDefaultValue() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The history list lives only in memory and would be empty after recreation while the back
        // stack is restored, so navigation restarts from the original intent.
        if (savedInstanceState != null) {
            navRestartActivity();
        }
    }

    private F getCurrentFragment() {
        // Throws if no fragment has been opened yet.
        return standardNavigationFragmentArrayList.get(standardNavigationFragmentArrayList.size() - 1);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back stack is popped only if the fragment
        // calls a navigation method.
        StandardNavFragment frag = getCurrentFragment();
        frag.onBackPressedFromActivity();
    }

    public void navOpenNewFragmentAfterCurrentFragment(F fragmentToOpen) {
        navOpenNewFragmentAfterCurrentFragment(fragmentToOpen, false);
    }

    public void navOpenNewFragmentAfterCurrentFragment(F fragmentToOpen, boolean animate) {
        int openNewPageAnimation = R.animator.open_new_activity;
        int leaveOldPageAnimation = R.animator.leave_activity;
        int backToOldPageAnimation = R.animator.return_to_activity;
        int closeNewPageAnimation = R.animator.close_activity;
        navOpenNewFragmentAfterCurrentFragment(fragmentToOpen, animate, openNewPageAnimation, leaveOldPageAnimation, backToOldPageAnimation, closeNewPageAnimation);
    }

    public void navOpenNewFragmentAfterCurrentFragment(F fragmentToOpen, boolean animate, int openNewPageAnimation, int leaveOldPageAnimation, int backToOldPageAnimation, int closeNewPageAnimation) {
        try {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Set before commit, so the fragment's onCreate can reach the action bar while setting
            // up its toolbar.
            fragmentToOpen.setStandardNavActivity(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (animate) {
                transaction.setCustomAnimations(openNewPageAnimation, leaveOldPageAnimation, backToOldPageAnimation, closeNewPageAnimation);
            }
            transaction.addToBackStack(null);
            transaction.replace(getContentFrameId(), fragmentToOpen);
            transaction.commit();
            // The history is updated only after commit returns. A commit that throws
            // IllegalStateException, as it does after state is saved, leaves the history
            // unchanged.
            standardNavigationFragmentArrayList.add(fragmentToOpen);
            if (standardNavigationFragmentArrayList.size() > 1) {
                F previousFrag = standardNavigationFragmentArrayList.get(standardNavigationFragmentArrayList.size() - 2);
                previousFrag.fragmentNavigatedAwayFrom();
            }
        } catch (IllegalStateException e) {
            logCrashlyticsNonFatal(e);
        }
    }

    public boolean navGoBackNumberOfFragments(int numberOfPagesToGoBack) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        boolean wentBackSuccessfully = true;
        for (int i = 0; i < numberOfPagesToGoBack; i++) {
            // The compound assignment always runs the call, so later steps are still tried after
            // one fails, and the result is false if any step failed.
            wentBackSuccessfully &= navGoBackToPreviousFragment();
        }
        return wentBackSuccessfully;
    }

    public boolean navGoBackToFragmentAtIndexInHistory(int index) {
        if (getSupportFragmentManager().getBackStackEntryCount() <= index) {
            return false;
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Trims the history to index + 1 entries. For example, four open fragments and index 1
        // remove the entries at 2 and 3, leaving the second fragment on top.
        int firstIndexToRemove = index + 1;
        while (firstIndexToRemove < standardNavigationFragmentArrayList.size()) {
            standardNavigationFragmentArrayList.remove(firstIndexToRemove);
        }
        int fragmentId = getSupportFragmentManager().getBackStackEntryAt(index).getId();
        // Flag 0 pops every entry above the given one but keeps that entry itself, matching the
        // trimmed list.
        getSupportFragmentManager().popBackStack(fragmentId, 0);
        F currentFrag = standardNavigationFragmentArrayList.get(standardNavigationFragmentArrayList.size() - 1);
        currentFrag.fragmentNavigatedBackTo();
        return true;
    }

    public boolean navGoBackToPreviousFragment() {
        boolean wentBackSuccessfully = true;
        int indexOfTop = standardNavigationFragmentArrayList.size() - 1;
        // The first page is never popped. With one back stack entry or none, the method reports
        // failure and changes nothing.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            wentBackSuccessfully = false;
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            standardNavigationFragmentArrayList.remove(indexOfTop);                 //Remove the current top of the standardNavigationFragmentArrayList to reflect popping the current page from the backstack
            getSupportFragmentManager().popBackStack();
            indexOfTop = standardNavigationFragmentArrayList.size() - 1;
            if (indexOfTop >= 0) {
                F currentFrag = standardNavigationFragmentArrayList.get(indexOfTop);
                currentFrag.fragmentNavigatedBackTo();
            } else {
                wentBackSuccessfully = false;
            }
        }
        return wentBackSuccessfully;
    }

    public StandardNavFragment getPreviousFragment(int fragmentIndex) {
        if (getSupportFragmentManager().getBackStackEntryCount() < fragmentIndex) {
            return null;
        }
        // fragmentIndex counts from the end: 1 is the visible fragment and 2 the one before it.
        // For example, with three fragments, 2 returns the element at position 1.
        return standardNavigationFragmentArrayList.get(standardNavigationFragmentArrayList.size() - fragmentIndex);
    }

    public void navFinishActivity() {
        finish();
    }

    public void navMinimiseApp() {
        moveTaskToBack(true);
    }

    public int navGetNumberOfFragmentsInHistory() {
        return standardNavigationFragmentArrayList.size();
    }

    public void navRestartActivity() {
        // The intent is read before finish, so the new instance starts with the same action and
        // extras.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * The default reports no custom toolbar, so fragments skip handing it an item in list.
     */
    public StandardCustomizableToolbarView getTopToolbar() {
        return null;
    }

    /**
     * Receives the IllegalStateException from a failed fragment transaction instead of letting it
     * propagate.
     */
    public abstract void logCrashlyticsNonFatal(Exception e);
}
