/*
 * Supplies a single onboarding popup page announcing new features. The page is built from a
 * generated view binding with a title, an HTML-formatted body text and an image, and the popup
 * cannot be dismissed with the back button.
 */
package com.elrovex.idt.goprobe.onboarding;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.views.onboarding.OnboardingPopupDataProvider;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.databinding.GenericOnboardngLayoutBinding;

public class NewFeaturesOnBoarding extends OnboardingPopupDataProvider {

    @Override
    public boolean isCloseableByPressingBack() {
        return false;
    }

    @Override
    public int getNumberOfPages() {
        return 1;
    }

    @Override
    public View getViewForPage(Context context, ViewGroup parent, int page) {

        // Inflating with attachToRoot false leaves adding the view to parent to the caller, which
        // receives the root returned below.
        GenericOnboardngLayoutBinding binding = GenericOnboardngLayoutBinding.inflate(LayoutInflater.from(context), parent, false);

        // Only page 0 fills in content; any other page number returns the inflated layout with
        // whatever defaults it has.
        switch (page) {
            case 0:
                binding.title.setText(R.string.new_features);
                binding.text.setText(convertStringToHtml(context.getString(R.string.onboarding_text_4_5_0)));
                binding.image.setImageResource(R.drawable.onboarding_control_type);
                break;
        }

        return binding.getRoot();
    }

    private Spanned convertStringToHtml(String stringToConvert) {
        // Newlines become br tags because HTML rendering collapses plain line breaks, so "A\nB"
        // shows as two lines.
        return Html.fromHtml(stringToConvert.replace("\n", "<br/>"));
    }
}
