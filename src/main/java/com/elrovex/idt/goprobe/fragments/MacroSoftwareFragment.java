/*
 * A fixed screen with a resource-id toolbar title and one tappable text that opens the
 * compatibility info screen. On each tap, the screen definition is fetched from
 * StaticJsonDataManager.staticInfoScreenDefinitions under the "compatibility" key and passed to
 * openNewInfoScreenFragment. onResume logs the class name to analytics, and back and up both
 * return to the previous fragment.
 */
package com.elrovex.idt.goprobe.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.databinding.FragmentMacroSoftwareScreenBinding;

/**
 * Implementing GoProbeNavigatableView matters because TopRightOuptutScreenMenu rejects any
 * fragment without it when handling selections.
 */
public class MacroSoftwareFragment extends StandardNavFragment implements GoProbeNavigatableView{

    private FragmentMacroSoftwareScreenBinding binding;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_macro_software_screen, container, false);

        // Passing null as the last argument adds no top-right toolbar button for this screen.
        setToolbar(new IdStringDescriptor(R.string.macro_software),
                new TopLeftToolbarBackButton(),
                null);

        // The map lookup runs at tap time, not at view creation, so the definitions only need to
        // be loaded before the user taps. A missing key would pass null on.
        binding.compatibilityText.setOnClickListener(view -> openNewInfoScreenFragment(StaticJsonDataManager.staticInfoScreenDefinitions.get("compatibility"), true));

        return binding.getRoot();
    }


    // OVERRIDES FROM STANDARD NAV FRAGMENT


    @Override
    public void onResume() {
        super.onResume();
        // Logs the class name as the analytics screen.
        StaticAnalytics.getFirebaseAnalytics().setCurrentScreen(getStandardNavActivity(), getClass().getSimpleName(), null);
    }

    @Override
    public void onBackPressedFromActivity() {
        // Back and the up button share this behaviour.
        getStandardNavActivity().navGoBackToPreviousFragment();
    }

    @Override
    public void onTopLeftUpButtonPressedFromActivity() {
        getStandardNavActivity().navGoBackToPreviousFragment();
    }

}
