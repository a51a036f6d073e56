/*
 * Hosts the privacy notice screen. It inflates the layout, wires the bottom bar so the right
 * button reaches the presenter, and hands its item holder layout to the base item-list code. A
 * scroll-to-bottom button stays visible while enough content lies below the visible area. That
 * check runs after each layout pass and again shortly after each scroll, and tapping the button
 * animates the scroll down by about one screen.
 */
package com.elrovex.idt.goprobe.fragments.privacy;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.databinding.FragmentPrivacyBinding;

public class PrivacyFragment extends BaseMvpFragment<PrivacyContract.Presenter> implements PrivacyContract.View {

    private FragmentPrivacyBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The container is passed only for layout parameters, with attachToRoot false, because the
        // fragment host attaches the returned root itself.
        binding = FragmentPrivacyBinding.inflate(inflater, container, false);

        binding.bottomNavBar.setLeftButtonText(new IdStringDescriptor(R.string.cancel));
        binding.bottomNavBar.setRightButtonText(new IdStringDescriptor(R.string.initial_setup_ok));
        binding.bottomNavBar.setButtonsCenterAligned(true);
        binding.bottomNavBar.setListener(new BottomNavBar.NavBarListener() {
            @Override
            public void leftButtonClicked() {

            }

            @Override
            public void rightButtonClicked() {
                // Presses of the right button go to the presenter as the okay action.
                presenter.okayButtonPressed();
            }
        });
        // Runs after binding is assigned, because setScrollButton reads the scroll view and button
        // from it.
        setScrollButton();
        return binding.getRoot();
    }

    @Override
    public void setBottomRightButtonIsEnabled(StringDescriptor bottomRightButtonStringDescriptor, boolean enable) {
        binding.bottomNavBar.setRightButtonText(bottomRightButtonStringDescriptor);
        binding.bottomNavBar.setRightButtonEnabled(enable);
    }

    @Override
    public InteractableItemInListHolderLayout provideHolderLayoutToInteractableItemsBaseContractView() {
        return binding.interactableItemInListHolderLayout;
    }

    @Override
    public void setBottomLeftButtonIsEnabled(boolean enable) {
        if(enable)
        {
            binding.bottomNavBar.setLeftButtonText(new IdStringDescriptor(R.string.cancel));
            binding.bottomNavBar.setLeftButtonIsEnabled(true);
        } else
        {
            // When disabled, the left button gets a null label instead of the Cancel text.
            binding.bottomNavBar.setLeftButtonText(null);
            binding.bottomNavBar.setLeftButtonIsEnabled(false);
        }
    }

    public void setScrollButton()
    {
        // The global layout listener fires after every layout pass, so the button's visibility
        // follows changes in content height, such as items being added.
        binding.verticalScroll.getViewTreeObserver().addOnGlobalLayoutListener(this::checkWhiteAlertDialogScrollButtonShouldBeShown);
        binding.scrollToBottomButton.setOnClickListener((view) -> {
            // Target is scrollY plus viewport height minus 8dp, one page down with a small
            // overlap; e.g. scrollY 200, height 1000, 8dp as 24px gives 1224, animated through
            // setScrollY over 1.5 s.
            ObjectAnimator.ofInt(binding.verticalScroll, "scrollY",  new int[]{binding.verticalScroll.getHeight() + binding.verticalScroll.getScrollY() - UtilsHelper.dpToPx(view.getContext(), 8)}).setDuration(1500).start();
        });

        binding.verticalScroll.setVerticalScollViewListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Each scroll event posts a check 300 ms later, so the visibility is read after the
            // position has had time to settle.
            binding.verticalScroll.postDelayed(this::checkWhiteAlertDialogScrollButtonShouldBeShown, 300);
        });
    }

    public void checkWhiteAlertDialogScrollButtonShouldBeShown()
    {
        int scrollY = binding.verticalScroll.getScrollY();
        int height = binding.verticalScroll.getHeight();
        View view = binding.verticalScroll.getChildAt(0);
        // Content height minus viewport height is the largest reachable scrollY, so the button
        // shows until the user is within 30dp of the bottom. E.g. content 3000, viewport 1000,
        // 30dp as 90px gives diff 1910: scrollY 1900 shows it and 1920 hides it. Content that fits
        // gives a negative diff, so it is hidden at scrollY 0.
        int diff = view.getHeight() - height - UtilsHelper.dpToPx(binding.scrollToBottomButton.getContext(), 30);

        if(diff >= scrollY)
        {
            binding.scrollToBottomButton.setVisibility(View.VISIBLE);
        } else
        {
            binding.scrollToBottomButton.setVisibility(View.GONE);
        }
    }
}
