/*
 * Acts as the view for the confirmation popup. It inflates a layout that holds a list area and a
 * bottom navigation bar, and forwards button clicks to the presenter. The list holder it exposes
 * is where the base class renders items, such as the text the presenter places at index 0.
 */
package com.elrovex.idt.goprobe.fragments.controllerConfirmationScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.databinding.FragmentConfirmationScreenPopupBinding;

public class ControllerConfirmationScreenFragment extends BaseMvpFragment<ControllerConfirmationScreenContract.Presenter>
        implements ControllerConfirmationScreenContract.View {

    private FragmentConfirmationScreenPopupBinding binding;

    @Override
    public void setBottomRightButtonIsEnabled(StringDescriptor title, boolean isEnabled) {
        // This uses the binding, so it works only after onCreateView has run.
        binding.bottomNavBar.setRightButtonText(title);
        binding.bottomNavBar.setRightButtonEnabled(isEnabled);
    }

    @Override
    public void setBottomLeftButtonIsEnabled(boolean isEnabled) {
        // Left button is not used
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConfirmationScreenPopupBinding.inflate(inflater, container, false);

        // The right button defaults to an "OK" label until the presenter relabels it.
        binding.bottomNavBar.setRightButtonText(new IdStringDescriptor(R.string.ok));
        binding.bottomNavBar.setButtonsCenterAligned(true);

        binding.bottomNavBar.setListener(new BottomNavBar.NavBarListener() {
            @Override
            public void leftButtonClicked() {
                // The left button still routes to cancel even though setBottomLeftButtonIsEnabled
                // ignores its argument.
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
    public void onResume() {
        super.onResume();

    }

    @Override
    public InteractableItemInListHolderLayout provideHolderLayoutToInteractableItemsBaseContractView() {
        return binding.dynamicSettingsScreenListHolder;
    }
}
