/*
 * Robolectric tests that drive MainActivity's home screen through its views: walking the function
 * tree, its tabs and info pages, picking a controller in the toolbar dialog, and the popup shown
 * after an app update. Each test clicks views found by their text, then idles the main looper so
 * posted work finishes before it checks visible texts, titles and stored preferences. Robolectric
 * keeps the latest dialog and popup between steps, so the helpers read the newest one right after
 * the action that opens it. Stored preferences also carry over from one step to the next, which
 * the restart checks rely on.
 */
package com.elrovex.idt.goprobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.test.core.app.ApplicationProvider;

import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.activities.MainActivity;

import static com.elrovex.idt.goprobe.AppTestSupport.title;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Home: the function tree, the controller choice from its toolbar, the "new features" popup. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Test
    public void homeBrowsesTheTreeWithInfoTabsCyclesAndSavedCyclesAndBackGoesUp() {
        MainActivity activity = AppTestSupport.startHome("fanuc", "inspectionPlus");
        // The root lists its nodes under the title and "Select a function"; the saved cycles entry
        // is part of the same list.
        assertTrue(texts(activity).containsAll(List.of("Inspection Plus", "Select a function", "Measuring", "Positioning", "Tool setting", "Saved cycles")));

        // The info page's title names the software's functions; back brings the root title back.
        clickHeaderInfo(activity);
        assertEquals("Inspection Plus functions", title(activity));
        // Index 0 is the page title, so index 1 is the first body text; the message prints the
        // whole list if the check fails.
        assertTrue(texts(activity).toString(), texts(activity).get(1).startsWith("Pick a function to see its probing cycles."));
        back(activity);
        assertEquals("Inspection Plus", title(activity));

        AppTestSupport.click(activity, "Measuring");
        // Without this settle, the new tab bar's posted re-selection would run later and could
        // replace the cycle list after the check. The expected list is the title, three tab
        // labels, "Select a cycle", then the first tab's only cycle.
        settle();
        assertEquals(List.of("Measuring", "Bore and boss", "Web and pocket", "Surfaces", "Select a cycle", "Bore / boss measure"), texts(activity));
        ((View) AppTestSupport.findText(activity.getWindow().getDecorView(), "Web and pocket").getParent()).performClick();
        AppTestSupport.idle();
        assertEquals("Web / pocket measure", texts(activity).get(5));
        AppTestSupport.click(activity, "Web / pocket measure");
        assertEquals("Web / pocket measure", title(activity));
        // Two backs climb from the cycle to the tab node, then to the root.
        back(activity);
        assertEquals("Measuring", title(activity));
        back(activity);
        assertEquals("Inspection Plus", title(activity));

        AppTestSupport.click(activity, "Tool setting");
        // A node without tabs lists its cycles straight after "Select a cycle".
        assertEquals(List.of("Tool setting", "Select a cycle", "Protected positioning", "Tool length setting"), texts(activity));
        back(activity);
        AppTestSupport.click(activity, "Saved cycles");
        assertEquals("Saved cycles", title(activity));
    }

    @Test
    public void theControllerDialogStoresThePickRebuildsHomeAndMakinoAsksForConfirmation() {
        MainActivity activity = AppTestSupport.startHome("fanuc", "inspectionPlus");
        // The dropdown's text names the stored controller, so the tests find it by that text.
        View dialog = openControllerDialog(activity, "Control type: Fanuc");
        assertEquals(List.of("Control type", "Fanuc (Custom Macro B)", "Haas NGC", "Makino Professional 6 (Elrovex macros)",
                "Makino Professional 6 (Singapore)", "Okuma OSP (User Task 2)", "Siemens Sinumerik 840D", "OK"), AppTestSupport.visibleTexts(dialog));
        // The stored controller's radio button starts out checked.
        assertTrue(((RadioButton) AppTestSupport.findText(dialog, "Fanuc (Custom Macro B)")).isChecked());

        // The dialog's info button opens the compatibility screen; after back, the dialog shows
        // again over the root.
        dialog.findViewById(com.elrovex.dynamicMvpLibrary.R.id.info_button).performClick();
        AppTestSupport.idle();
        assertEquals("Compatibility", title(activity));
        back(activity);
        assertEquals("Inspection Plus", title(activity));
        assertTrue("the dialog is back", ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().cancel();
        // After the dialog is cancelled, going down one level and up again must not reopen it.
        AppTestSupport.click(activity, "Measuring");
        AppTestSupport.clickToolbarUp(activity);
        assertFalse("once only, not after it was dismissed", ShadowDialog.getLatestDialog().isShowing());
        // A new activity stands in for an app restart; every later step uses it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle();
        assertFalse("nor after a restart", ShadowDialog.getLatestDialog().isShowing());

        // The picked controller is not in tool setting's supported list, so the rebuilt home drops
        // that node, and the dropdown shows the new name.
        pick(openControllerDialog(activity, "Control type: Fanuc"), "Okuma OSP (User Task 2)");
        assertEquals("okuma", SharedPreferencesHelper.getSavedController());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("Inspection Plus", "Control type: Okuma", "Select a function", "Measuring", "Positioning", "Saved cycles"), texts(activity));

        // This pick is stored at once and opens a confirmation screen; OK leaves one fragment in
        // history, the home screen.
        pick(openControllerDialog(activity, "Control type: Okuma"), "Makino Professional 6 (Singapore)");
        assertEquals("makino_singapore", SharedPreferencesHelper.getSavedController());
        assertEquals("Makino controller selected", title(activity));
        AppTestSupport.click(activity, "OK");
        assertEquals("Inspection Plus", title(activity));
        assertTrue(texts(activity).containsAll(List.of("Control type: Makino SG", "Tool setting")));
        assertEquals("OK returns to the one home screen", 1, activity.navGetNumberOfFragmentsInHistory());

        pick(openControllerDialog(activity, "Control type: Makino SG"), "Makino Professional 6 (Elrovex macros)");
        assertEquals("Makino controller selected", title(activity));
        // Back acts as cancel here, yet the newly stored id stays.
        back(activity);
        assertEquals("Cancel goes back and keeps the stored pick", "makino_elrovex", SharedPreferencesHelper.getSavedController());
        assertTrue(texts(activity).contains("Control type: Makino"));
        assertEquals(1, activity.navGetNumberOfFragmentsInHistory());
    }

    @Test
    public void theNewFeaturesPopupShowsAfterAnUpdateUntilDoneStoresTheVersion() {
        // A stored version older than the app's makes the popup show on launch.
        PopupWindow popup = startHomeAfterVersion("4.4.2");
        assertTrue(popup.isShowing());
        assertEquals(List.of("New features", "The control type now shows at the top of the home screen. Tap it to change your control.", "Close"),
                AppTestSupport.visibleTexts(popup.getContentView()));

        AppTestSupport.click(popup.getContentView(), "Close");
        assertFalse(popup.isShowing());
        // Close stores the build's version name, so the next launch compares equal.
        assertEquals(BuildConfig.VERSION_NAME, SharedPreferencesHelper.currentAppVersion());

        Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.idle();
        // Robolectric still reports the old popup, so an unchanged object means no new popup
        // opened on the restart.
        assertTrue("no popup after Done", latestPopup() == popup);
    }

    /** Only the first three characters count: "4.5" and "4.5.0" match the app's 4.5.1, "4.6" does not. */
    @Test
    public void thePopupComparesTheFirstThreeCharactersOfTheVersions() {
        // Null means the launch opened no popup.
        assertNull(startHomeAfterVersion("4.5.0"));
        assertNull(startHomeAfterVersion("4.5"));
        assertTrue(startHomeAfterVersion("4.6").isShowing());
    }

    /**
     * Installs the keyboard, skips the first-run path and stores the version, then launches. It
     * notes the latest popup first because Robolectric keeps the last one across launches within a
     * test; it returns null when the launch opened none.
     */
    private static PopupWindow startHomeAfterVersion(String storedVersion) {
        AppTestSupport.installKeyboard();
        SharedPreferencesHelper.setIsFirstRun(false);
        SharedPreferencesHelper.setCurrentAppVersion(storedVersion);
        PopupWindow before = latestPopup();
        Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.idle();
        return latestPopup() == before ? null : latestPopup();
    }

    private static PopupWindow latestPopup() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
    }

    private static View openControllerDialog(MainActivity activity, String dropdownText) {
        AppTestSupport.click(activity, dropdownText);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static void pick(View dialog, String controllerName) {
        AppTestSupport.findText(dialog, controllerName).performClick();
        AppTestSupport.click(dialog, "OK");
    }

    private static void clickHeaderInfo(MainActivity activity) {
        ArrayList<View> found = new ArrayList<>();
        // Content-description matching is a case-insensitive substring match, so the size check
        // makes sure only the header's info button matched.
        activity.getWindow().getDecorView().findViewsWithText(found, "info", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        found.get(0).performClick();
        AppTestSupport.idle();
    }

    /** Lets the posted tab re-selection of a new tab bar run, as it does before a user can tap. */
    private static void settle() {
        // Moves the main looper's clock on by 100 ms, which runs anything posted with a delay up
        // to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void back(MainActivity activity) {
        // Idling lets the back transaction finish before the caller reads the title.
        activity.onBackPressed();
        AppTestSupport.idle();
    }

    private static List<String> texts(MainActivity activity) {
        return AppTestSupport.visibleTexts(activity);
    }
}
