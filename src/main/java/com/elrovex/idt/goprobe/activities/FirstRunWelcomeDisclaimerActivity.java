/*
 * Runs a first-run onboarding flow inside one activity by changing the contents of a single
 * layout, not by opening new screens. The pages are welcome, disclaimer, privacy notice, an
 * optional telemetry info page, and then the hand-off to MainActivity. The integer currentView is
 * the only page state. Every change to it is followed by updateView(), which sets the toolbar
 * title, the texts, which of the four privacy buttons show, and the next button's label, enabled
 * state and sometimes its click listener. The privacy buttons save the user's choice through
 * SharedPreferencesHelper and switch between orange and grey variants to show which option is
 * selected.
 */
package com.elrovex.idt.goprobe.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.IdImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.idt.goprobe.App;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.Helpers.StringHelper;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.databinding.ActivityWelcomeDisclaimerBinding;

public class FirstRunWelcomeDisclaimerActivity extends AppCompatActivity {

    /**
     * Page shown at the moment. The constants are ordered so that incrementing from VIEW_WELCOME
     * (1) reaches VIEW_DISCLAIMER (2) and then VIEW_PRIVACY (3). VIEW_TELEMETRY is 5 and sits
     * after VIEW_MAIN (4), so incrementing never reaches it; it is only entered through the
     * telemetry button.
     */
    private int currentView = VIEW_WELCOME;
    private static final int VIEW_WELCOME = 1;
    private static final int VIEW_DISCLAIMER = 2;
    private static final int VIEW_PRIVACY = 3;
    private static final int VIEW_MAIN = 4;
    private static final int VIEW_TELEMETRY = 5;

    private ActivityWelcomeDisclaimerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge drawing is only turned on from API 35. Below that the window is laid out
        // normally and no inset handling is needed.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
            getWindow().setNavigationBarContrastEnforced(false);
        }

        // layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_disclaimer);

        // Must come after setContentView, because the insets listener is attached to
        // binding.buttonLayout.
        addSystemNavigationBarBottomPadding();

        // setup toolbar
        setSupportActionBar(binding.toolbar);

        // show welcome message if app is being run for the first time, else go straight to the main activity
        if(SharedPreferencesHelper.isFirstRun()) {
            // On a first run the flow starts at the welcome page.
            currentView = VIEW_WELCOME;
        } else {
            // On later launches the page is VIEW_MAIN, so the updateView() call below starts
            // MainActivity and finishes this activity before any onboarding page is seen.
            currentView = VIEW_MAIN;
        }

        // set the view
        updateView();

        // respond to next/end button being clicked
        binding.nextButton.setOnClickListener(view -> {
            // This default listener relies on the constant order: welcome becomes disclaimer, and
            // disclaimer becomes privacy. Once the privacy page is reached, updateView() replaces
            // this listener.
            currentView++;
            updateView();
        });

        // setup buttons
        binding.privacyAcceptOrangeButton.setText(App.getAppInstance().getBaseContext(), new IdStringDescriptor(R.string.accept));
        // The orange buttons mark the selected option and use black text and black icons. The grey
        // buttons mark the option not yet chosen.
        binding.privacyAcceptOrangeButton.setTextColour(App.getAppInstance().getBaseContext(), R.color.black);
        binding.privacyAcceptOrangeButton.setImage(App.getAppInstance().getBaseContext(), new IdImageDescriptor(R.drawable.tick_black));
        binding.privacyAcceptOrangeButton.setOnClickListener(view -> {
            SharedPreferencesHelper.declinePrivacyNoticeAcceptance();
            binding.privacyAcceptOrangeButton.setVisibility(View.GONE);
            binding.privacyAcceptGreyButton.setVisibility(View.VISIBLE);
            binding.privacyDeclineOrangeButton.setVisibility(View.GONE);
            binding.privacyDeclineGreyButton.setVisibility(View.VISIBLE);
            binding.nextButton.setEnabled(false);
        });
        binding.privacyAcceptGreyButton.setText(App.getAppInstance().getBaseContext(), new IdStringDescriptor(R.string.accept));
        binding.privacyAcceptGreyButton.setImage(App.getAppInstance().getBaseContext(), new IdImageDescriptor(R.drawable.tick));
        // Tapping the grey accept button records acceptance, shows the orange accept button next
        // to the grey decline button, and enables the next button.
        binding.privacyAcceptGreyButton.setOnClickListener(view -> {
            SharedPreferencesHelper.acceptPrivacyNoticeAcceptance();
            binding.privacyAcceptOrangeButton.setVisibility(View.VISIBLE);
            binding.privacyAcceptGreyButton.setVisibility(View.GONE);
            binding.privacyDeclineOrangeButton.setVisibility(View.GONE);
            binding.privacyDeclineGreyButton.setVisibility(View.VISIBLE);
            binding.nextButton.setEnabled(true);
        });

        binding.privacyDeclineOrangeButton.setText(App.getAppInstance().getBaseContext(), new IdStringDescriptor(R.string.decline));
        binding.privacyDeclineOrangeButton.setTextColour(App.getAppInstance().getBaseContext(), R.color.black);
        binding.privacyDeclineOrangeButton.setImage(App.getAppInstance().getBaseContext(), new IdImageDescriptor(R.drawable.cross_icon_black));
        binding.privacyDeclineOrangeButton.setOnClickListener(view -> {
            SharedPreferencesHelper.declinePrivacyNoticeAcceptance();
            binding.privacyAcceptOrangeButton.setVisibility(View.GONE);
            binding.privacyAcceptGreyButton.setVisibility(View.VISIBLE);
            binding.privacyDeclineOrangeButton.setVisibility(View.GONE);
            binding.privacyDeclineGreyButton.setVisibility(View.VISIBLE);
            binding.nextButton.setEnabled(false);
        });
        binding.privacyDeclineGreyButton.setText(App.getAppInstance().getBaseContext(), new IdStringDescriptor(R.string.decline));
        binding.privacyDeclineGreyButton.setImage(App.getAppInstance().getBaseContext(), new IdImageDescriptor(R.drawable.ic_close_white_24dp));
        // Tapping the grey decline button records the decline and shows decline as the selected
        // option, with accept returned to grey.
        binding.privacyDeclineGreyButton.setOnClickListener(view -> {
            SharedPreferencesHelper.declinePrivacyNoticeAcceptance();
            binding.privacyAcceptOrangeButton.setVisibility(View.GONE);
            binding.privacyAcceptGreyButton.setVisibility(View.VISIBLE);
            binding.privacyDeclineOrangeButton.setVisibility(View.VISIBLE);
            binding.privacyDeclineGreyButton.setVisibility(View.GONE);
            binding.nextButton.setEnabled(true);
        });
    }

    /**
     * On API 35 and above, sets the bottom margin of the button row to the bottom inset of
     * tappable system elements. For example, a 48 px navigation bar inset gives a 48 px margin, so
     * the buttons sit above the bar. Returning CONSUMED stops the same insets from also being
     * applied to child views.
     */
    private void addSystemNavigationBarBottomPadding() {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // handle overlap of buttonLayout by the system's nav bar
            ViewCompat.setOnApplyWindowInsetsListener(binding.buttonLayout, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.tappableElement());
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                mlp.bottomMargin = systemBars.bottom;
                v.setLayoutParams(mlp);
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    /**
     * Shows the page named by currentView. Each branch sets only the views it depends on, so a
     * branch can rely on visibility left by the page before it. For example, the disclaimer hides
     * firstRunTitle and the privacy branch shows it again.
     */
    private void updateView() {
        if (currentView == VIEW_WELCOME){
            getSupportActionBar().setTitle(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.navigation_welcome));
            binding.elrovexLogo.setVisibility(View.VISIBLE);
            binding.firstRunTitle.setText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.welcome_intro));
            binding.firstRunText.setText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.welcome_text));
            // Scrolls back to the top so the new page's text does not open at the previous page's
            // scroll position.
            binding.welcomeScroll.scrollTo(0,0);
            // Hide the privacy buttons.
            binding.privacyAcceptOrangeButton.setVisibility(View.GONE);
            binding.privacyAcceptGreyButton.setVisibility(View.GONE);
            binding.privacyDeclineOrangeButton.setVisibility(View.GONE);
            binding.privacyDeclineGreyButton.setVisibility(View.GONE);

            binding.nextButton.setText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.cycle_screen_next));
        } else if (currentView == VIEW_DISCLAIMER){
            getSupportActionBar().setTitle(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.disclaimer_title));
            binding.elrovexLogo.setVisibility(View.GONE);
            binding.firstRunTitle.setVisibility(View.GONE);
            // Shows the disclaimer and the analytics disclaimer in one text view, separated by a
            // blank line.
            binding.firstRunText.setText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.disclaimer_text) + "\n\n" + ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.disclaimer_text_analytics));
            binding.welcomeScroll.scrollTo(0,0);
            // Hide the privacy buttons.
            binding.privacyAcceptOrangeButton.setVisibility(View.GONE);
            binding.privacyAcceptGreyButton.setVisibility(View.GONE);
            binding.privacyDeclineOrangeButton.setVisibility(View.GONE);
            binding.privacyDeclineGreyButton.setVisibility(View.GONE);

            binding.nextButton.setText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.accept));
        } else if (currentView == VIEW_PRIVACY){
            getSupportActionBar().setTitle(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.privacy_notice));
            binding.secondRunText.setVisibility(View.VISIBLE);
            binding.elrovexLogo.setVisibility(View.GONE);
            binding.firstRunTitle.setVisibility(View.VISIBLE);
            binding.firstRunTitle.setText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.privacy_title));
            binding.firstRunText.setText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.privacy_text_box_part_1));
            binding.secondRunText.setText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.privacy_text_box_part_2));
            binding.welcomeScroll.scrollTo(0,0);
            // Add the privacy buttons.
            binding.privacyAcceptOrangeButton.setVisibility(View.GONE);
            binding.privacyAcceptGreyButton.setVisibility(View.VISIBLE);
            binding.privacyDeclineOrangeButton.setVisibility(View.GONE);
            binding.privacyDeclineGreyButton.setVisibility(View.VISIBLE);

            // Next stays disabled until a privacy choice is made with the grey buttons. Returning
            // here from the telemetry page also resets both buttons to grey, so the choice must be
            // made again.
            binding.nextButton.setEnabled(false);
            binding.nextButton.setText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.cycle_screen_next));

            // show telemetry info button
            binding.telemetryButton.setVisibility(View.VISIBLE);
            binding.telemetryButton.setText(App.getAppInstance().getBaseContext(), new IdStringDescriptor((R.string.telemetry_info)));
            // The telemetry listener is set again each time the privacy page is entered, replacing
            // the previous one.
            binding.telemetryButton.setOnClickListener(view -> {
                currentView = VIEW_TELEMETRY;
                updateView();
            });
            // Replaces the incrementing listener, because the telemetry page changes this
            // listener. Each return to the privacy page restores the jump to VIEW_MAIN.
            binding.nextButton.setOnClickListener(view -> {
                currentView = VIEW_MAIN;
                updateView();
            });
        } else if (currentView == VIEW_TELEMETRY) {

            // display telemetry text
            getSupportActionBar().setTitle(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.telemetry_info));
            binding.firstRunTitle.setVisibility(View.GONE);
            binding.secondRunText.setVisibility(View.VISIBLE);
            binding.elrovexLogo.setVisibility(View.GONE);
            // The telemetry text is loaded as a string and rendered as HTML into the main text
            // view.
            binding.firstRunText.setText(Html.fromHtml(StringHelper.loadTelemetryText(App.getAppInstance().getBaseContext()).toString()));

            // display only the OK button
            binding.telemetryButton.setVisibility(View.GONE);
            binding.telemetryButton.setVisibility(View.GONE);
            binding.secondRunText.setVisibility(View.GONE);    // hide second run text
            binding.privacyAcceptOrangeButton.setVisibility(View.GONE);
            binding.privacyDeclineOrangeButton.setVisibility(View.GONE);
            binding.privacyAcceptGreyButton.setVisibility(View.GONE);
            binding.privacyDeclineGreyButton.setVisibility(View.GONE);

            binding.nextButton.setText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.ok));
            // Next must be enabled here because the privacy page left it disabled.
            binding.nextButton.setEnabled(true);
            // OK sends the user back to the privacy page instead of moving forward.
            binding.nextButton.setOnClickListener(view -> {
                currentView = VIEW_PRIVACY;
                updateView();
            });
        } else if (currentView == VIEW_MAIN){
            // go to main activity
            Intent intent = new Intent(this, MainActivity.class);
            SharedPreferencesHelper.getPrivacyNoticeAcceptance();
            startActivity(intent);
            // Finishing removes the onboarding activity from the back stack, so pressing back in
            // MainActivity does not return here.
            finish();
        }
    }

}
