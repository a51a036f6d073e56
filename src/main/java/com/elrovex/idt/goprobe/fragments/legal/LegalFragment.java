/*
 * Shows the legal (EULA) document. When the view is created, it builds a PDF asset name from a
 * string resource and at once starts a separate PDF viewer activity, while returning its own
 * inflated layout. Back and up presses both return to the previous fragment through the navigation
 * activity. onCreateView must set context before launchPdfFromAssets reads it.
 */
package com.elrovex.idt.goprobe.fragments.legal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.rajat.pdfviewer.PdfViewerActivity;
import com.rajat.pdfviewer.util.saveTo;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.idt.goprobe.App;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.databinding.FragmentLegalBinding;

import java.util.Objects;

/**
 *  A Legal Info (EULA) fragment.
 *
 */
public class LegalFragment extends StandardNavFragment implements GoProbeNavigatableView
{
    /**
     * Holds the application's base context, set in onCreateView; it stays null until then.
     */
    public Context context;

    public String getEULAFilename(Context context) {
        // The resource value is lowercased and ".pdf" is appended, e.g. "EULA" gives "eula.pdf".
        String fileName = context.getString(R.string.legal_file_name).toLowerCase();
        return fileName + ".pdf";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentLegalBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_legal, container, false);
        // requireNonNull throws a NullPointerException if the app instance is null, before any PDF
        // is launched.
        context = Objects.requireNonNull(App.getAppInstance()).getBaseContext();
        String filename = getEULAFilename(context);
        // The viewer is started from view creation, so it opens again each time this fragment's
        // view is recreated.
        launchPdfFromAssets(filename);
        return binding.getRoot();
    }

    /**
     * Launch an PDF by name from assets
     * @param path name of the asset
     */
    public void launchPdfFromAssets(String path) {
        IdStringDescriptor title = new IdStringDescriptor(R.string.eula_title);
        String evaluatedTitle = title.evaluate(context);
        // The title is resolved from the eula_title string resource using the stored context.
        Intent intent = PdfViewerActivity.Companion.launchPdfFromPath(
            context,
            path,
            evaluatedTitle,
            saveTo.ASK_EVERYTIME,
            true
        );
        startActivity(intent);
    }

    //--------------------------------------------------------------------------------
    // Navigatable fragment interface methods
    //--------------------------------------------------------------------------------

    @Override
    public void onBackPressedFromActivity()
    {
        // System back button pressed - Go back to previous screen by Navigating via activity
        provideNavActivityToGoProbeNavigatableViewInterface().navGoBackToPreviousFragment();
    }

    /**
     * Handled the same way as the system back button.
     */
    @Override
    public void onTopLeftUpButtonPressedFromActivity()
    {
        // Up button pressed - Go back to previous screen by Navigating via activity
        provideNavActivityToGoProbeNavigatableViewInterface().navGoBackToPreviousFragment();
    }

}
