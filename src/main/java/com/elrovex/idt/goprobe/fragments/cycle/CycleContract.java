/*
 * Defines the view and presenter pair for a cycle screen. The view adds title, step counter,
 * popup, scroll, focus and keyboard calls to the item-list and bottom-bar base contracts, and the
 * presenter adds a screen name.
 */
package com.elrovex.idt.goprobe.fragments.cycle;

import com.elrovex.dynamicMvpLibrary.mvp.fragments.bottomNavBar.BottomNavBarBaseContract;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.interactableItems.InteractableItemsBaseContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;

public interface CycleContract
{
	interface View extends InteractableItemsBaseContract.View<Presenter>, BottomNavBarBaseContract.View<Presenter>, GoProbeNavigatableView
	{
		void setInnerTitle(StringDescriptor title);
		/**
		 * Both numbers are filled into a step-x-of-y text, x before y.
		 */
		void setStepXOfYText(int x, int y);
		void showPopup(StringDescriptor popupTitle, StringDescriptor popupMessage);
		void resetScrollAndHideKeyboard();
		void resetFocus();
		void scrollToBottomOfScreen();
	}

	interface Presenter extends InteractableItemsBaseContract.Presenter, BottomNavBarBaseContract.Presenter
	{
		String getScreenName();
	}
}
