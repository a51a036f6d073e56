/*
 * Robolectric tests of the toolbar across screens: which menu entries each screen offers, where up
 * and back lead, and what the icon actions start. returnsTo opens a screen twice, leaving once
 * with up and once with back, and checks the parent's title both times. toAdvancedOutput goes from
 * a cycle's screen to its output: it picks the advanced layout, fills two inputs and presses Next.
 * menuTitles reads the toolbar menu in order, so each check also pins where an entry sits.
 */
package com.elrovex.idt.goprobe;

import static com.elrovex.idt.goprobe.AppTestSupport.click;
import static com.elrovex.idt.goprobe.AppTestSupport.clickToolbarMenuItem;
import static com.elrovex.idt.goprobe.AppTestSupport.clickToolbarUp;
import static com.elrovex.idt.goprobe.AppTestSupport.findText;
import static com.elrovex.idt.goprobe.AppTestSupport.idle;
import static com.elrovex.idt.goprobe.AppTestSupport.startHome;
import static com.elrovex.idt.goprobe.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.elrovex.dynamicMvpLibrary.views.video.VideoFullScreenActivity;
import com.elrovex.idt.goprobe.activities.MainActivity;

import static com.elrovex.idt.goprobe.AppTestSupport.title;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** The toolbar: the overflow menus, Home, up and back, and the icon buttons. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * The navigation entries in menu order; screens add their own entries before or after them.
     */
    private static final List<String> NAVIGATION = List.of("Home", "About", "Contact", "Help", "Web shop", "Settings");

    @Test
    public void eachMenuOffersItsEntriesAndEachEntryReachesItsScreen() {
        MainActivity home = startHome("fanuc", "inspectionPlus");
        // The root leaves out Home, so subList(1, 6) gives the five entries from About to
        // Settings.
        assertEquals(NAVIGATION.subList(1, 6), menuTitles(home));
        eachEntryReachesItsScreen(home, "Inspection Plus");

        click(home, "Measuring");
        assertEquals(NAVIGATION, menuTitles(home));
        eachEntryReachesItsScreen(home, "Measuring");

        click(home, "Bore / boss measure");
        // A cycle screen puts its Layout options entry before the navigation entries.
        assertEquals(join(List.of("Layout options"), NAVIGATION), menuTitles(home));
        eachEntryReachesItsScreen(home, "Bore / boss measure");

        toAdvancedOutput(home);
        // The output screen adds Save, Share and Play video after them.
        assertEquals(join(NAVIGATION, List.of("Save", "Share", "Play video")), menuTitles(home));
        eachEntryReachesItsScreen(home, "Bore / boss measure");
        // The entered 50 and -10 show up in the generated cycle line as D50. and Z-10.
        assertTrue(visibleTexts(home).contains("G65 P9814 D50. Z-10."));

        // Home leaves only the root in history, so one back finishes the activity.
        clickToolbarMenuItem(home, "Home");
        assertEquals("Inspection Plus", title(home));
        home.onBackPressed();
        assertTrue("home is the only screen left", home.isFinishing());
    }

    @Test
    public void upAndBackLeaveEveryScreenForTheOneItWasOpenedFrom() {
        // Robolectric's media player needs media info for each source it gets; this answers every
        // source with a 5000 ms clip and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        MainActivity home = startHome("fanuc", "inspectionPlus");
        returnsTo(home, "Inspection Plus", () -> clickToolbarMenuItem(home, "Help"));
        // The help screen is opened on its own so each row can be checked against it.
        clickToolbarMenuItem(home, "Help");
        for (String row : List.of("How to use cycles", "Probe maintenance", "Alarms", "Compatibility")) {
            returnsTo(home, "Help", () -> click(home, row));
        }
        // Deeper pages return to their help page; the two backs that follow climb from the alarms
        // page to help, then to the root.
        click(home, "Probe maintenance");
        returnsTo(home, "Probe maintenance", () -> click(home, "Changing the battery"));
        home.onBackPressed();
        idle();
        click(home, "Alarms");
        returnsTo(home, "Alarms", () -> click(home, "PROBE OPEN"));
        home.onBackPressed();
        idle();
        home.onBackPressed();
        idle();

        returnsTo(home, "Inspection Plus", () -> clickToolbarMenuItem(home, "About"));
        clickToolbarMenuItem(home, "About");
        for (String row : List.of("Privacy notice and consent", "US notice", "Legal", "Third-party licences")) {
            returnsTo(home, "About", () -> click(home, row));
        }
        // The telemetry page's parent shows the title "Privacy notice", not the row text; two
        // backs then go back to the root.
        click(home, "Privacy notice and consent");
        returnsTo(home, "Privacy notice", () -> click(home, "Telemetry information"));
        home.onBackPressed();
        idle();
        home.onBackPressed();
        idle();

        returnsTo(home, "Inspection Plus", () -> clickToolbarMenuItem(home, "Settings"));
        returnsTo(home, "Inspection Plus", () -> click(home, "Saved cycles"));
        returnsTo(home, "Inspection Plus", () -> click(home, "Measuring"));
        // The cycle check needs a parent other than the root, so measuring is opened first.
        click(home, "Measuring");
        returnsTo(home, "Measuring", () -> click(home, "Bore / boss measure"));
    }

    @Test
    public void theIconButtonsReachTheirScreensAndActions() {
        MainActivity home = startHome("fanuc", "inspectionPlus");
        click(home, "Measuring");
        click(home, "Bore / boss measure");
        toAdvancedOutput(home);
        clickToolbarMenuItem(home, "Share");
        // getNextStartedActivity takes the oldest queued intent, so each check reads the one its
        // action just started.
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("G65 P9814 D50. Z-10."));
        clickToolbarMenuItem(home, "Play video");
        assertEquals(VideoFullScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        clickToolbarMenuItem(home, "Save");
        Dialog saveAs = ShadowDialog.getLatestDialog();
        // The Save as dialog comes filled with the cycle's title.
        assertEquals(List.of("Save as", "Bore / boss measure", "Cancel", "OK"), visibleTexts(saveAs.getWindow().getDecorView()));
        click(saveAs.getWindow().getDecorView(), "OK");
        clickToolbarMenuItem(home, "Home");
        click(home, "Saved cycles");
        // The first view with this id in the saved list opens a saved cycle, whose output screen
        // shows Edit in place of Save.
        home.findViewById(R.id.clickable_area_view).performClick();
        idle();
        assertEquals(join(NAVIGATION, List.of("Edit", "Share", "Play video")), menuTitles(home));
        clickToolbarMenuItem(home, "Edit");
        assertEquals("Edit", title(home));
    }

    /** Chooses the advanced layout with the cycle's Layout options button, opens its Information, fills it and goes on. */
    private static void toAdvancedOutput(MainActivity home) {
        clickToolbarMenuItem(home, "Layout options");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(List.of("Layout options", "Standard", "Advanced", "OK"), visibleTexts(dialog));
        findText(dialog, "Advanced").performClick();
        click(dialog, "OK");
        // Choosing Advanced adds an Information entry before Layout options.
        assertEquals(join(List.of("Information", "Layout options"), NAVIGATION), menuTitles(home));

        // Information is checked for up and back first, then opened again to check its content.
        returnsTo(home, "Bore / boss measure", () -> clickToolbarMenuItem(home, "Information"));
        clickToolbarMenuItem(home, "Information");
        assertEquals("Help", title(home));
        assertTrue(visibleTexts(home).contains("Measures the diameter and centre of a bore or boss and can update a work offset."));
        // Up returns to the cycle screen so its inputs can be filled.
        clickToolbarUp(home);

        List<EditText> inputs = new ArrayList<>();
        // Inputs are collected in view-tree order, so the first two are the fields that take 50
        // and -10.
        collectInputs(home.getWindow().getDecorView(), inputs);
        enter(inputs.get(0), "50");
        enter(inputs.get(1), "-10");
        click(home, "Next");
    }

    private static void eachEntryReachesItsScreen(MainActivity home, String screen) {
        // These entries open screens inside the app, titled like the entry; back must restore the
        // screen the test started on.
        for (String entry : List.of("About", "Help", "Settings")) {
            clickToolbarMenuItem(home, entry);
            assertEquals(entry, title(home));
            home.onBackPressed();
            idle();
            assertEquals(screen, title(home));
        }
        // These entries start an outside view intent instead; the entry name is the message if the
        // check fails.
        for (String entry : List.of("Contact", "Web shop")) {
            clickToolbarMenuItem(home, entry);
            assertEquals(entry, Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        }
    }

    /** Opens a screen, then leaves it once with up and once with back. */
    private static void returnsTo(MainActivity home, String parent, Runnable open) {
        open.run();
        // Keeps the opened screen's title for the failure messages.
        String screen = title(home);
        clickToolbarUp(home);
        assertEquals("up from " + screen, parent, title(home));
        open.run();
        home.onBackPressed();
        idle();
        assertEquals("back from " + screen, parent, title(home));
    }

    private static List<String> menuTitles(MainActivity home) {
        // The toolbar menu holds the overflow items too, so the titles cover the whole menu.
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return titles;
    }

    private static List<String> join(List<String> first, List<String> second) {
        List<String> all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }

    private static void collectInputs(View view, List<EditText> inputs) {
        // Only shown fields are taken, and children are walked depth-first in order.
        if (view instanceof EditText && view.isShown()) {
            inputs.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectInputs(((ViewGroup) view).getChildAt(i), inputs);
        }
    }

    private static void enter(EditText input, String value) {
        // Focus, the done action and then losing focus copy how a user enters a value, so anything
        // the screen hooks to those events sees it; idle runs the posted work.
        input.requestFocus();
        input.setText(value);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        input.clearFocus();
        idle();
    }
}
