/*
 * Android fragment that shows the cycle screen for its presenter. It inflates a view binding,
 * hands the binding's item holder and bottom bar to the base MVP library, and implements the cycle
 * view calls for the title, step counter, tips, focus and scrolling. Every view method reads the
 * binding, so each relies on onCreateView having run first. On each resume it reports the
 * presenter's screen name to Firebase Analytics.
 */
package com.elrovex.idt.goprobe.fragments.cycle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.idt.goprobe.App;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.customAndroidClasses.InfoPopup;
import com.elrovex.idt.goprobe.databinding.FragmentCycleBinding;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListFragment;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.infoText.InfoTextFragment;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.infoText.model.InfoTextModel;

public class CycleFragment extends BaseMvpFragment<CycleContract.Presenter>
		implements CycleContract.View
{
	/**
	 * Set in onCreateView and read by every view method and by the delayed scroll runnables when
	 * they run.
	 */
	private FragmentCycleBinding binding;

	// ---------------------------------------------------------- //
	// --------------------- Activity methods ------------------- //
	// ---------------------------------------------------------- //

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
	{
		// attachToParent is false because the fragment framework adds the returned root to the
		// container itself.
		binding = FragmentCycleBinding.inflate(inflater, container, false);

		return binding.getRoot();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Runs on every resume, so coming back to this screen logs it again.
		StaticAnalytics.getFirebaseAnalytics().setCurrentScreen(this.getStandardNavActivity(), this.presenter.getScreenName(), null);
	}

	// ---------------------------------------------------------- //
	// ---------- Methods from CycleContract.View--------------- //
	// ---------------------------------------------------------- //

	// --------------------------- Methods for programmatically dynamic layouts -------------------------- //
	@Override
	public InteractableItemInListHolderLayout provideHolderLayoutToInteractableItemsBaseContractView()
	{
		return this.binding.dynamicComponentHolder;
	}
	// --------------------------- Methods for programmatically dynamic layouts -------------------------- //

	@Override
	public BottomNavBar provideBottomNavBarToBottomNavBarBaseContractView()
	{
		return this.binding.bottomNavBar;
	}

	@Override
	public void setStepXOfYText(int x, int y)
	{
		// Both ints are converted to strings and placed into the step-x-of-y resource in that
		// order, using the application context rather than the activity.
		String xString = "" + x; String yString = "" + y;

		this.binding.titleXy.setText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.cycle_screen_step_x_of_y, xString, yString));
	}

	@Override
	public void setInnerTitle(StringDescriptor title)
	{
		// Title and step-counter visibility change only here and always together, so a null title
		// also hides the step counter.
		if (title == null)
		{
			this.binding.innerTitle.setVisibility(View.GONE);
			this.binding.titleXy.setVisibility(View.GONE);
		}
		else
		{
			this.binding.innerTitle.setVisibility(View.VISIBLE);
			this.binding.titleXy.setVisibility(View.VISIBLE);
			this.binding.innerTitle.setText(title.evaluate(getActivity()));
		}
	}

	@Override
	public void showPopup(StringDescriptor popupTitle, StringDescriptor popupMessage)
	{
		// The limit applies to the evaluated message length: a 301-character message opens a
		// separate info-text screen, while one of 300 or fewer shows a dismissable popup.
		if (popupMessage.evaluate(getActivity()).length() > 300) // a long tip - use info text screen
		{
			InfoTextModel infoTextModel = new InfoTextModel(popupTitle, popupMessage);
			GoProbeSelectItemFromListFragment sourceFragment = new GoProbeSelectItemFromListFragment();
			// The InfoTextFragment is built with the list fragment as its source and is not kept
			// here; the list fragment is what gets opened after the current one.
			new InfoTextFragment(sourceFragment, infoTextModel);

			this.getStandardNavActivity().navOpenNewFragmentAfterCurrentFragment(sourceFragment);
		}
		else
		{
			InfoPopup.getInfoPopup(this.getActivity(), popupTitle.evaluate(getActivity()), popupMessage.evaluate(getActivity()),
					ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.dismiss)).show();
		}
	}

	@Override
	public void resetScrollAndHideKeyboard()
	{
		InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

		// getSystemService can return null, and in that case only the scroll is reset.
		if (imm != null)
		{
			imm.hideSoftInputFromWindow(this.binding.getRoot().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}

		// Scrolls to the top now and again after 50 and 200 ms, so content laid out after this
		// call does not leave the view scrolled down.
		this.binding.scrollView.scrollTo(0,0);

		Runnable runnable = () -> this.binding.scrollView.scrollTo(0, 0);

		this.binding.getRoot().postDelayed(runnable, 50);

		this.binding.getRoot().postDelayed(runnable, 200);


	}

	@Override
	public void resetFocus()
	{
		this.binding.scrollView.clearFocus();
	}

	@Override
	public void scrollToBottomOfScreen()
	{
		// The same fixed y of 1000 is reapplied after 10, 200, 600 and 1000 ms instead of being
		// set once right away.
		Runnable runnable = () -> this.binding.scrollView.scrollTo(0, 1000);

		this.binding.getRoot().postDelayed(runnable, 10);

		this.binding.getRoot().postDelayed(runnable, 200);

		this.binding.getRoot().postDelayed(runnable, 600);

		this.binding.getRoot().postDelayed(runnable, 1000);
	}
}
