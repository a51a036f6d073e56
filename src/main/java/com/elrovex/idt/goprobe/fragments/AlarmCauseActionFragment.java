/*
 * Shows one alarm's cause and action on a screen reached through the standard navigation activity.
 * The factory packs the three strings into the fragment's arguments, and onCreate copies them back
 * into fields. onCreateView wraps the alarm string in a KeyStringDescriptor for the toolbar title,
 * and resolves the cause and action keys through ResHelper into the two text views. onResume
 * reports the alarm string as the analytics screen name, and both back and the toolbar up button
 * return to the previous fragment.
 */
package com.elrovex.idt.goprobe.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.databinding.FragmentAlarmCauseActionBinding;

public class AlarmCauseActionFragment extends StandardNavFragment {

    /**
     * Bundle keys shared by the factory and onCreate; renaming one without the other leaves the
     * matching field null.
     */
    private static final String INTENT_EXTRA_ALARM = "alarm";
    private static final String INTENT_EXTRA_CAUSE = "cause";
    private static final String INTENT_EXTRA_ACTION = "action";

    private FragmentAlarmCauseActionBinding binding;

    /**
     * Filled from the arguments in onCreate; they hold resource keys, not display text.
     */
    private String alarm;
    private String cause;
    private String action;

    /**
     * Use this factory rather than the constructor, because onCreate calls getArguments() with no
     * null check and would throw for a fragment built with new alone.
     */
    public static AlarmCauseActionFragment getAlarmCauseActionFragmentWithArguments(String alarm, String cause, String action) {
        AlarmCauseActionFragment fragment = new AlarmCauseActionFragment();

        Bundle args = new Bundle();
        args.putString(INTENT_EXTRA_ALARM, alarm);
        args.putString(INTENT_EXTRA_CAUSE, cause);
        args.putString(INTENT_EXTRA_ACTION, action);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read here so the fields are set before onCreateView and onResume use them.
        alarm = getArguments().getString(INTENT_EXTRA_ALARM);
        cause = getArguments().getString(INTENT_EXTRA_CAUSE);
        action = getArguments().getString(INTENT_EXTRA_ACTION);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is the alarm key itself, so each alarm is logged as its own screen,
        // unlike the other fragments here, which log their class name.
        StaticAnalytics.getFirebaseAnalytics().setCurrentScreen(getStandardNavActivity(), alarm, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Keeps this instance across configuration changes, so the fields read in onCreate stay
        // with it.
        setRetainInstance(true);

        // attachToRoot is false because the container adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alarm_cause_action, container, false);

        setToolbar(new KeyStringDescriptor(alarm),
                new TopLeftToolbarBackButton(),
                null);

        // Each key is resolved with the activity as context, so the text follows the app's current
        // resources.
        binding.cause.setText(ResHelper.getStringFromKey(getActivity(), cause));
        binding.action.setText(ResHelper.getStringFromKey(getActivity(), action));

        return binding.getRoot();
    }


    // OVERRIDES FROM STANDARD NAV FRAGMENT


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
