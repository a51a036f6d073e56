/*
 * Displays a title and a block of text with its line breaks kept. The factory stores both strings
 * as arguments, and onCreate reads them back. onCreateView puts the title in the toolbar as given
 * and renders the text as HTML after turning each newline into a <br/> tag. onResume logs the
 * class name as the analytics screen, and back and up both return to the previous fragment.
 */
package com.elrovex.idt.goprobe.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.databinding.FragmentInfoTextBinding;

public class InfoTextFragment extends StandardNavFragment {

    /**
     * Bundle keys for the factory and onCreate. The values are shown verbatim, not looked up as
     * resource keys.
     */
    private static final String INTENT_EXTRA_INFO_TITLE_CODE = "info title";
    private static final String INTENT_EXTRA_INFO_TEXT_CODE = "info text";

    private String infoTitle;
    private String infoText;

    private FragmentInfoTextBinding binding;


    /**
     * Call this instead of the constructor, since onCreate reads getArguments() without a null
     * check.
     */
    public static InfoTextFragment InfoTextFragmentWithArguments(String infoTitle, String infoText){
        InfoTextFragment fragment = new InfoTextFragment();

        Bundle args = new Bundle();
        args.putString(INTENT_EXTRA_INFO_TITLE_CODE, infoTitle);
        args.putString(INTENT_EXTRA_INFO_TEXT_CODE, infoText);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        infoTitle = getArguments().getString(INTENT_EXTRA_INFO_TITLE_CODE);
        infoText = getArguments().getString(INTENT_EXTRA_INFO_TEXT_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A literal descriptor, so the title appears exactly as passed, with no resource lookup.
        setToolbar(new LiteralStringDescriptor(infoTitle),
                new TopLeftToolbarBackButton(),
                null);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_text, container, false);

        /* turn line returns in the info text into HTML line breaks */
        String infoTextStr = infoText.replaceAll("\n", "<br/>");
        // HTML rendering folds raw newlines into spaces, which is why they are swapped first:
        // "a\nb" becomes "a<br/>b" and shows on two lines. Any other markup in the text is
        // interpreted too. infoText must be non-null by this point, because replaceAll is called
        // on it directly.
        Spanned result = Html.fromHtml(infoTextStr);
        binding.text.setText(result);

        return binding.getRoot();
    }


    // OVERRIDES FROM STANDARD NAV FRAGMENT


    @Override
    public void onResume() {
        super.onResume();
        // Uses the class name, so every info screen is logged as one analytics screen whatever its
        // title.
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
