/*
 * Shows the telemetry information as HTML text in a vertical scroll view, with a scroll-to-bottom
 * button. The button stays visible while more than 20dp of content is still below the view. Its
 * visibility is checked again after each layout pass and 300 ms after each scroll event, and each
 * tap moves the view down about one screen. The device back button and the toolbar up button both
 * return to the previous fragment.
 */
package com.elrovex.idt.goprobe.fragments.telemetry;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;
import com.elrovex.idt.goprobe.Helpers.StringHelper;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.databinding.FragmentTelemetryBinding;

public class TelemetryFragment extends StandardNavFragment implements GoProbeNavigatableView {

    private FragmentTelemetryBinding binding;


    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentTelemetryBinding.inflate(inflater, container, false);

        setToolbar(
                new IdStringDescriptor(R.string.telemetry_info),
                new TopLeftToolbarBackButton(),
                null);

        // StringHelper loads the text, which is turned to a string and then parsed as HTML so its
        // markup becomes styled text.
        binding.telemetryText.setText(Html.fromHtml(StringHelper.loadTelemetryText(getContext()).toString()));

        setScrollButton();

        return binding.getRoot();
    }


    public void setScrollButton(){

        // Heights are not known until layout, so each layout pass also checks the button.
        binding.verticalScroll.getViewTreeObserver().addOnGlobalLayoutListener(this::checkWhiteAlertDialogScrollButtonShouldBeShown);

        binding.scrollToBottomButton.setOnClickListener(view -> {

            // Moves down by one viewport height less 8dp of overlap over 1.5 s; with a 1000 px
            // view at scrollY 0 and 8dp equal to 16 px, the target is 984.
            ObjectAnimator.ofInt(binding.verticalScroll, "scrollY",
                    binding.verticalScroll.getHeight()+binding.verticalScroll.getScrollY()-UtilsHelper.dpToPx(view.getContext(), 8)).setDuration(1500).start();

        });


        // Each scroll event posts its own check 300 ms later, so the check reads the position
        // after the move.
        binding.verticalScroll.setVerticalScollViewListener(
                (scrollX, scrollY, oldScrollX, oldScrollY) -> binding.verticalScroll.postDelayed(
                        this::checkWhiteAlertDialogScrollButtonShouldBeShown, 300));

    }

    public void checkWhiteAlertDialogScrollButtonShouldBeShown(){

        int currentYPos = binding.verticalScroll.getScrollY();
        // The largest scroll offset less a 20dp margin; with a 3000 px child, a 1000 px viewport
        // and 20dp equal to 40 px, this is 1960.
        int maxScroll = (binding.verticalScroll.getChildAt(0).getHeight()-binding.verticalScroll.getHeight()-UtilsHelper.dpToPx(binding.scrollToBottomButton.getContext(), 20));
        // In that example the button shows up to scrollY 1960 and hides from 1961. If the content
        // is shorter than the view, maxScroll is negative and the button stays hidden.
        if(maxScroll >= currentYPos){
            binding.scrollToBottomButton.setVisibility(android.view.View.VISIBLE);
        } else {
            binding.scrollToBottomButton.setVisibility(android.view.View.GONE);
        }

    }

    @Override
    public void onBackPressedFromActivity() {
        // The back button and the up button both just return to the previous fragment.
        provideNavActivityToGoProbeNavigatableViewInterface().navGoBackToPreviousFragment();
    }

    @Override
    public void onTopLeftUpButtonPressedFromActivity() {
        provideNavActivityToGoProbeNavigatableViewInterface().navGoBackToPreviousFragment();
    }
}
