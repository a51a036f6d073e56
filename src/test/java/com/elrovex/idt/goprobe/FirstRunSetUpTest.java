/*
 * Walks a new user through the first-run screens and the initial set-up by tapping visible texts,
 * and checks what each step stores in the app's shared preferences. The first test pages through
 * the welcome, disclaimer and privacy steps in one activity, switches consent both ways, opens the
 * telemetry page, and ends by starting the main activity. The second test starts the main activity
 * with no set-up stored, so it shows the set-up screen. It picks language, macro software and
 * control type, then builds a fresh main activity from the restart intent to check the home screen
 * those choices give.
 */
package com.elrovex.idt.goprobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.elrovex.idt.goprobe.activities.FirstRunWelcomeDisclaimerActivity;
import com.elrovex.idt.goprobe.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The first-run screens and the initial set-up, clicked through as a new user does. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunSetUpTest {
    /**
     * The same preferences the app writes, read back with the literal keys the app uses.
     */
    private final SharedPreferences prefs = ((App) ApplicationProvider.getApplicationContext()).getSharedPreferences();

    @Test
    public void welcomeDisclaimerPrivacyAndTelemetryLeadToMain() {
        FirstRunWelcomeDisclaimerActivity activity = Robolectric.buildActivity(FirstRunWelcomeDisclaimerActivity.class).setup().get();
        // Looked up once and read on later pages, so the test expects one button to serve every
        // step.
        View next = activity.findViewById(R.id.next_button);
        assertTrue(AppTestSupport.visibleTexts(activity).contains("Welcome to GoProbe"));

        AppTestSupport.click(activity, "Next");
        assertEquals("Disclaimer", activity.getSupportActionBar().getTitle());
        AppTestSupport.click(activity, "Accept");
        assertEquals("Privacy notice", activity.getSupportActionBar().getTitle());
        // Next stays disabled on the privacy page until accept or decline has been tapped.
        assertFalse("no choice made yet", next.isEnabled());

        AppTestSupport.click(activity, "Accept");
        // The fallback is false, so true here proves accept stored the value.
        assertTrue(prefs.getBoolean("privacyNoticeAcceptedKey", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacyAcceptOrangeButton).getVisibility());
        assertTrue(next.isEnabled());
        AppTestSupport.click(activity, "Decline");
        // The fallback is true, so false here proves decline stored false rather than leaving the
        // key unset.
        assertFalse(prefs.getBoolean("privacyNoticeAcceptedKey", true));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacyDeclineOrangeButton).getVisibility());
        // After decline, the decline button shows in orange and accept in grey; the visibility of
        // each variant marks the choice.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacyAcceptGreyButton).getVisibility());
        assertTrue(next.isEnabled());

        AppTestSupport.click(activity, "Telemetry information");
        assertTrue(AppTestSupport.visibleTexts(activity).toString().contains("With your consent the app collects"));
        AppTestSupport.click(activity, "OK");
        assertEquals("Privacy notice", activity.getSupportActionBar().getTitle());

        // Accepts again before Next, so the value left at the end is true.
        AppTestSupport.click(activity, "Accept");
        AppTestSupport.click(activity, "Next");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The first-run activity finishes after starting the main one, so back cannot return to
        // it.
        assertTrue(activity.isFinishing());
        assertTrue(prefs.getBoolean("privacyNoticeAcceptedKey", false));
    }

    @Test
    public void initialSetUpSavesTheChoicesAndRestartsIntoTheirHome() {
        AppTestSupport.installKeyboard();
        // Nothing is stored beforehand, so the main activity opens on the initial set-up instead
        // of the home screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle();
        View root = activity.getWindow().getDecorView();
        assertTrue(AppTestSupport.visibleTexts(root).contains("Initial set-up"));

        SettingsTest.choose(root, "Language", "German");
        SettingsTest.choose(root, "Macro software", "Primo");
        SettingsTest.choose(root, "Control type", "Makino Professional 6 (Elrovex macros)");
        // This control type opens its own notice screen, recognised by the toolbar title, and OK
        // leads back to set-up.
        assertEquals("Makino controller selected", AppTestSupport.title(activity));
        AppTestSupport.click(root, "OK");
        // Four options after returning show that the list is still the one for the macro software
        // chosen before.
        assertEquals("back on set-up, still the Primo list", 4, SettingsTest.options(root, "Control type").size());
        assertTrue(AppTestSupport.visibleTexts(root).contains("Makino Professional 6 (Elrovex macros)"));
        SettingsTest.choose(root, "Control type", "Siemens Sinumerik 840D");
        AppTestSupport.click(root, "OK");

        assertFalse(prefs.getBoolean("firstRun", true));
        assertEquals("siemens", prefs.getString("SavedController", null));
        assertEquals("primo", prefs.getString("SavedMacroSoftware", null));
        assertEquals("de", prefs.getString("LanguageCode", null));
        // The restart intent is only recorded, so a new main activity is built from it by hand to
        // see what the saved choices show.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        AppTestSupport.idle();
        List<String> texts = AppTestSupport.visibleTexts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Primo", "Control type: Siemens", "Part measuring")));
    }
}
