/*
 * Android fragment that draws the settings screen and passes every user action to its presenter.
 * onCreateView inflates the view binding and sets up the bottom bar: the left Cancel button calls
 * cancelButtonPressed and the right OK button calls okayButtonPressed. The presenter then drives
 * the screen through the View methods, which show confirmation dialogs, relabel or disable the
 * bottom buttons, hide the keyboard, and give the base class the layout that holds the settings
 * items. Every method that touches binding needs onCreateView to have run first.
 */
package com.elrovex.idt.goprobe.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.dynamicMvpLibrary.views.WhiteAlertDialog;
import com.elrovex.idt.goprobe.App;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.databinding.FragmentSettingsBinding;

import java.util.Objects;

public class SettingsFragment extends BaseMvpFragment<SettingsContract.Presenter> implements SettingsContract.View {

    /**
     * Set in onCreateView; it is null before that runs.
     */
    private FragmentSettingsBinding binding;

    @Override
    public void onResume() {
        super.onResume();
        // requireNonNull throws if no analytics instance is available, and the screen name comes
        // from the presenter on each resume.
        Objects.requireNonNull(StaticAnalytics.getFirebaseAnalytics()).
                setCurrentScreen(getStandardNavActivity(), presenter.getScreenName(), null);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentSettingsBinding.inflate(inflater, container, false);

        binding.bottomNavBar.setLeftButtonText(new IdStringDescriptor(R.string.cancel));
        binding.bottomNavBar.setRightButtonText(new IdStringDescriptor(R.string.initial_setup_ok));
        // Both labels are set here because the presenter may later clear or replace them through
        // the two setBottom...Enabled methods.
        binding.bottomNavBar.setButtonsCenterAligned(true);

        binding.bottomNavBar.setListener(new BottomNavBar.NavBarListener() {
            @Override
            public void leftButtonClicked() {
                presenter.cancelButtonPressed();
            }

            @Override
            public void rightButtonClicked() {
                presenter.okayButtonPressed();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void showProgramNumbersConfirmationDialog() {

        // All strings are resolved from the application's base context, not the fragment's.
        WhiteAlertDialog alertDialog = new WhiteAlertDialog(getActivity());

        // set message and title
        alertDialog.setMessage(ResHelper.getStringFromId(
                Objects.requireNonNull(App.getAppInstance()).getBaseContext(), R.string.change_program_numbers));
        alertDialog.setTitle(ResHelper.getStringFromId(
                App.getAppInstance().getBaseContext(), R.string.warning));


        // Only a positive button is set, and OK forwards to the presenter's yes callback.
        alertDialog.setPositiveButton(ResHelper.getStringFromId(
                App.getAppInstance().getBaseContext(), R.string.ok), view -> presenter.programNumbersConfirmationDialogYesButtonPressed());

        alertDialog.show();
    }

    @Override
    public void showDoYouWantToSaveChangesDialog() {
        WhiteAlertDialog alertDialog = new WhiteAlertDialog(getActivity());

        // set message and title
        alertDialog.setMessage(ResHelper.getStringFromId(
                Objects.requireNonNull(App.getAppInstance()).getBaseContext(), R.string.would_you_like_to_save_your_changes));
        alertDialog.setTitle(ResHelper.getStringFromId(
                App.getAppInstance().getBaseContext(), R.string.save_changes));


        // Yes and No each forward to their own presenter callback; what is saved or discarded is
        // up to the presenter.
        alertDialog.setPositiveButton(ResHelper.getStringFromId(
                App.getAppInstance().getBaseContext(), R.string.yes), view -> presenter.saveChangesDialogYesButtonPressed());

        alertDialog.setNegativeButton(ResHelper.getStringFromId(
                App.getAppInstance().getBaseContext(), R.string.no), view -> presenter.saveChangesDialogNoButtonPressed());


        alertDialog.show();
    }

    @Override
    public void setBottomLeftButtonIsEnabled(boolean isEnabled) {
        // Enabling puts the Cancel label back because disabling below clears the text to null,
        // which leaves the button with no label.
        if(isEnabled){
            this.binding.bottomNavBar.setLeftButtonText(new IdStringDescriptor(R.string.cancel ));
            this.binding.bottomNavBar.setLeftButtonIsEnabled(true);
        }else{
            this.binding.bottomNavBar.setLeftButtonText(null);
            this.binding.bottomNavBar.setLeftButtonIsEnabled(false);
        }
    }

    @Override
    public void setBottomRightButtonIsEnabled(StringDescriptor stringDescriptor, boolean isEnabled) {
        // The caller supplies both the label and the state, so one call can turn the button into
        // any action.
        this.binding.bottomNavBar.setRightButtonText(stringDescriptor);
        this.binding.bottomNavBar.setRightButtonEnabled(isEnabled);
    }

    @Override
    public InteractableItemInListHolderLayout provideHolderLayoutToInteractableItemsBaseContractView() {
        // The base contract puts the interactable settings items into this holder from the
        // binding.
        return this.binding.dynamicSettingsScreenListHolder;
    }


    @Override
    public void hideKeyboard() {
        // The input method service is looked up on the host activity.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The root view's window token is used, and HIDE_NOT_ALWAYS leaves a keyboard that was
            // shown with SHOW_FORCED on screen.
            imm.hideSoftInputFromWindow(this.binding.getRoot().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
