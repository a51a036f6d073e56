/*
 * Drives the Help section and the info screens it links to. It checks texts, video playback, the
 * alarm lists, the compatibility chart, and that every item type in the shipped info-screen JSON
 * builds a view. The video tests run on the shadow media player. The @Before method gives every
 * source a five-second length and records each player created, so lastPlayer is the one behind the
 * newest video view. Time only moves when letTimePass advances the paused main looper, which makes
 * playback positions exact in milliseconds. Full-screen video is a separate activity; startVideo
 * reads its start intent from the shadow and builds it.
 */
package com.elrovex.idt.goprobe;

import static com.elrovex.idt.goprobe.AppTestSupport.click;
import static com.elrovex.idt.goprobe.AppTestSupport.clickToolbarMenuItem;
import static com.elrovex.idt.goprobe.AppTestSupport.findView;
import static com.elrovex.idt.goprobe.AppTestSupport.idle;
import static com.elrovex.idt.goprobe.AppTestSupport.startHome;
import static com.elrovex.idt.goprobe.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyWithArgsInKeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.video.VideoFullScreenActivity;
import com.elrovex.dynamicMvpLibrary.views.video.VideoView;
import com.elrovex.idt.goprobe.activities.MainActivity;
import com.elrovex.idt.goprobe.dataClasses.SingleAlarmDefinition;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.alarmList.AlarmListModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/** Help: cycle and maintenance videos, alarms, the compatibility chart and the JSON info screens. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    /**
     * Filled by the create listener in creation order; JUnit makes a new instance for each test,
     * so the list starts empty every time.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void fiveSecondVideos() {
        // Robolectric's media player stands in for the decoder: every video lasts 5 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Keeping creation order is what lets lastPlayer pick the newest player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void howToUseCyclesShowsTabsOfVideosAndPlaysOneFullScreenWithItsControls() {
        MainActivity home = openHelp("fanuc", "primo", "How to use cycles");
        List<String> texts = visibleTexts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Measuring", "Setting", "Primo", "Bore / boss measure")));
        // Rows can be hidden for a given macro software; this one must be absent for the software
        // chosen here.
        assertFalse("hidden for Primo", texts.contains("Web / pocket measure"));

        // Index 2 is the third tab.
        selectTab(home, 2);
        click(home, "Pairing a Primo probe");
        VideoFullScreenActivity video = startVideo(home);
        VideoView videoView = findView(video.getWindow().getDecorView(), VideoView.class);
        // The path descriptor is evaluated against the activity to get the asset URL handed to the
        // player.
        assertEquals("file:///android_asset/videos/maintenance_demo.mp4",
                videoView.getVideoAndStateDescriptorForCurrentState().videoFilePathDescriptor.evaluateFilePath(video));
        assertTrue(lastPlayer().isPlaying());
        // Playback starts with the controls hidden, so no text view is visible yet.
        assertEquals("controls hidden until a tap", List.of(), visibleTexts(video));
        tap(videoView);
        // A tap shows the time labels: the current position and the five-second length set in
        // @Before.
        assertEquals(List.of("00:00", "00:05"), visibleTexts(video));

        // In the full-screen activity this button closes it, leaving the list underneath.
        video.findViewById(com.elrovex.dynamicMvpLibrary.R.id.fullscreen_image_button).performClick();
        assertTrue(video.isFinishing());
        assertTrue(visibleTexts(home).contains("Pairing a Primo probe"));
    }

    @Test
    public void probeMaintenancePlaysAVideoOrOpensTheVideoPage() {
        MainActivity home = openHelp("fanuc", "inspectionPlus", "Probe maintenance");
        click(home, "Cleaning the probe");
        // A row with a video starts the full-screen activity directly.
        assertEquals(VideoFullScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // This row opens a page with text and an inline video instead, which does not start by
        // itself.
        click(home, "Changing the battery");
        assertTrue(visibleTexts(home).containsAll(List.of("Changing the battery",
                "Unscrew the battery cover, replace the batteries with the same type and close the cover firmly.")));
        VideoView videoView = findView(home.getWindow().getDecorView(), VideoView.class);
        View playButton = videoView.findViewById(com.elrovex.dynamicMvpLibrary.R.id.video_large_play_button);
        assertEquals(View.VISIBLE, playButton.getVisibility());
        // Before playback, the surface shows a background image.
        assertNotNull("placeholder image", videoView.findViewById(com.elrovex.dynamicMvpLibrary.R.id.video_surface_view).getBackground());
        assertFalse(lastPlayer().isPlaying());

        // A single ACTION_DOWN starts playback and hides the large play button.
        tap(videoView);
        assertTrue(lastPlayer().isPlaying());
        assertEquals(View.GONE, playButton.getVisibility());
    }

    @Test
    public void aPageVideoGoesFullScreenAndCarriesOnInlineFromWhereFullScreenClosed() {
        MainActivity home = openHelp("fanuc", "inspectionPlus", "Probe maintenance");
        click(home, "Changing the battery");
        VideoView inline = findView(home.getWindow().getDecorView(), VideoView.class);
        tap(inline);
        // One second of looper time passes while the video plays, so the inline position reaches
        // 1000 ms.
        letTimePass(1000);
        inline.findViewById(com.elrovex.dynamicMvpLibrary.R.id.fullscreen_image_button).performClick();
        // Going full screen pauses the inline player.
        assertFalse("paused behind the full screen video", lastPlayer().isPlaying());

        VideoFullScreenActivity video = startVideo(home);
        VideoView full = findView(video.getWindow().getDecorView(), VideoView.class);
        // Full screen starts from the inline position: 1000 ms.
        assertEquals(1000, full.getVideoAndStateDescriptorForCurrentState().currentSeekPositionInMilliseconds);
        letTimePass(1000);
        video.onBackPressed();
        idle();

        // 1000 ms inline plus 1000 ms in full screen gives 2000. Back must hand that position to
        // the inline video and leave it playing.
        assertEquals(2000, inline.getVideoAndStateDescriptorForCurrentState().currentSeekPositionInMilliseconds);
        assertTrue(inline.getVideoAndStateDescriptorForCurrentState().isVideoPlaying);
    }

    @Test
    public void anAlarmOpensItsCauseAndAction() {
        MainActivity home = openHelp("fanuc", "inspectionPlus", "Alarms");
        // Only the alarms for this controller and software are shown, in list order after the
        // heading.
        assertEquals(List.of("Alarms", "PROBE OPEN", "PROBE FAIL", "FORMAT ERROR", "OUT OF TOLERANCE"), visibleTexts(home));

        click(home, "FORMAT ERROR");
        assertEquals(List.of("FORMAT ERROR", "Cause", "A required input is missing or two inputs cannot be used together.",
                "Action", "Check the macro call against the cycle inputs and generate the code again."), visibleTexts(home));
        // Back from the alarm detail returns to the list.
        home.onBackPressed();
        idle();
        assertTrue(visibleTexts(home).contains("PROBE FAIL"));
    }

    @Test
    public void theCompatibilityChartSettlesAndOpensOneSectionAtATime() {
        MainActivity home = startHome("fanuc", "inspectionPlus");
        clickToolbarMenuItem(home, "Help");
        // Its scroll-to-bottom button must not lay the screen out again on every frame.
        assertTrue("still laying out", AppTestSupport.clickAndSettle(home, "Compatibility"));
        List<String> texts = visibleTexts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Controller compatibility", "Requirements",
                "Fanuc, Haas and Makino", "Siemens", "Primo")));
        // Sections start closed, so a line inside one is not visible yet.
        assertFalse(texts.contains("L subroutines with named parameters"));

        click(home, "Siemens");
        assertTrue(visibleTexts(home).contains("L subroutines with named parameters"));
        // Opening a second section is expected to close the first, so the first section's line
        // disappears.
        click(home, "Fanuc, Haas and Makino");
        texts = visibleTexts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Custom Macro B", "9810 to 9853")));
        assertFalse(texts.contains("L subroutines with named parameters"));
    }

    @Test
    public void anInputsInfoButtonOpensItsInfoScreen() {
        MainActivity home = startHome("fanuc", "inspectionPlus");
        click(home, "Measuring");
        click(home, "Bore / boss measure");
        // The info button is looked up in the label's parent, so it is the button for this input.
        View label = AppTestSupport.findText(home.getWindow().getDecorView(), "Nominal diameter (D)");
        ((View) label.getParent()).findViewById(com.elrovex.dynamicMvpLibrary.R.id.info_button).performClick();
        idle();

        List<String> texts = visibleTexts(home);
        assertEquals("Nominal diameter", texts.get(0));
        assertTrue(texts.toString(), texts.contains("Use the same units as the machine."));
    }

    @Test
    public void theInfoScreensLinkToTheCompatibilityChart() {
        MainActivity home = startHome("fanuc", "inspectionPlus");
        // Opens an info screen straight from the static definitions by key, through the home
        // content fragment, without tapping through the menus.
        GoProbeNavigatableView screen = (GoProbeNavigatableView) home.getSupportFragmentManager().findFragmentById(home.getContentFrameId());
        screen.openNewInfoScreenFragment(StaticJsonDataManager.staticInfoScreenDefinitions.get("info_work_offset"), false);
        idle();

        // A link row on the info screen opens the compatibility chart.
        click(home, "Which controllers support extended work offsets?");
        assertTrue(visibleTexts(home).containsAll(List.of("Compatibility", "Controller compatibility")));
    }

    @Test
    public void cycleVideosAreFilteredByControllerAndMacroSoftware() {
        MainActivity fanuc = openHelp("fanuc", "inspectionPlus", "How to use cycles");
        // Two tabs for this set-up; index 1 is the second one.
        assertEquals(2, findView(fanuc.getWindow().getDecorView(), TabLayout.class).getTabCount());
        selectTab(fanuc, 1);
        assertTrue(visibleTexts(fanuc).contains("Tool length setting"));

        MainActivity siemens = openHelp("siemens", "inspectionPlus", "How to use cycles");
        selectTab(siemens, 1);
        // The same tab under another controller lists other videos and not this controller's
        // setting video.
        List<String> texts = visibleTexts(siemens);
        assertTrue(texts.toString(), texts.contains("Protected positioning"));
        assertFalse(texts.contains("Tool length setting"));
    }

    @Test
    public void alarmsAreFilteredByMacroSoftwareAndController() throws Exception {
        // Loads the static JSON directly, because the alarm model is built here without opening
        // any screen.
        StaticJsonDataManager.staticSetupAndLoadJsonFromFile(ApplicationProvider.getApplicationContext());

        // The boolean flag and the controller both filter. The first controller without the flag
        // drops the format error and keeps out-of-tolerance; the others with the flag add it, and
        // only one of them adds the battery alarm.
        assertEquals(List.of("alarm_probe_open", "alarm_probe_fail", "alarm_out_of_tolerance"), alarms("siemens", false));
        assertEquals(List.of("alarm_probe_open", "alarm_probe_fail", "alarm_format_error", "alarm_primo_battery_low"), alarms("fanuc", true));
        assertEquals(List.of("alarm_probe_open", "alarm_probe_fail", "alarm_format_error"), alarms("haas", true));
    }

    @Test
    public void everyItemTypeOfTheShippedInfoScreensBuildsItsViewFromItsJson() {
        MainActivity home = startHome("fanuc", "inspectionPlus");
        EnumSet<ItemInListDefinition.ElementType> used = EnumSet.noneOf(ItemInListDefinition.ElementType.class);
        for (InfoScreenDefinition screen : StaticJsonDataManager.staticInfoScreenDefinitions.values()) {
            List<ItemInListDefinition> definitions = new ArrayList<>(screen.contents);
            for (InfoScreenDefinition.ExpandibleSectionDefinition section : screen.sectionContents) {
                definitions.addAll(section.contents);
            }
            for (int i = 0; i < definitions.size(); i++) {
                ItemInListDefinition definition = definitions.get(i);
                if (definition.childElements != null) {
                    definitions.addAll(definition.childElements);
                }
                used.add(definition.elementType);
                ItemInList item = definition.getItemInList();
                // Builds each view inside a throwaway parent, with a click callback that does
                // nothing.
                View view = item.getViewForItem(home, new LinearLayout(home), v -> { });
                List<String> texts = visibleTexts(view);
                String where = definition.elementType + " " + texts;
                // A visible "ERROR" text is taken as the sign that a view failed to build from its
                // JSON.
                assertFalse(where, texts.contains("ERROR"));
                for (String key : List.of(definition.title.evaluate(null), definition.text.evaluate(null), definition.boldText.evaluate(null))) {
                    String shown = new KeyWithArgsInKeyStringDescriptor(key).evaluate(home);
                    // The conditional values are read with a null map, giving their defaults. A
                    // non-empty key whose resolved text equals the key itself is treated as having
                    // no string.
                    assertFalse("no string " + key, !key.isEmpty() && shown.equals(key));
                }
                String text = definition.text.evaluate(null);
                if (!text.isEmpty()) {
                    String shown = new KeyWithArgsInKeyStringDescriptor(text).evaluate(home);
                    // The resolved body text must appear inside some visible text of the built
                    // view.
                    assertTrue(where, texts.stream().anyMatch(t -> t.contains(shown)));
                }
                String image = definition.image.evaluate(null);
                // && binds tighter than ||, so an empty image key passes alone. Otherwise the key
                // must resolve to a drawable and the view must hold an ImageView showing one.
                assertTrue("no image " + image, image.isEmpty() || ResHelper.getDrawableFromKey(home, image) != null && showsAnImage(view));
            }
        }
        // Every element type except horizontal buttons must occur in the shipped screens, so a new
        // type without a shipped example fails here.
        assertEquals(EnumSet.complementOf(EnumSet.of(ItemInListDefinition.ElementType.HORIZONTAL_BUTTONS)), used);
    }

    /**
     * Depth-first search for an ImageView with a drawable; unlike the support helpers, it does not
     * check visibility.
     */
    private static boolean showsAnImage(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsAnImage(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static MainActivity openHelp(String controller, String macroSoftware, String row) {
        MainActivity home = startHome(controller, macroSoftware);
        clickToolbarMenuItem(home, "Help");
        // Checks the Help menu rows before every row tap, so a changed menu fails each test that
        // uses this helper.
        assertEquals(List.of("Help", "How to use cycles", "Probe maintenance", "Alarms", "Compatibility"), visibleTexts(home));
        click(home, row);
        // The tabs reselect their first tab 10 ms after their first layout; a user taps later.
        letTimePass(100);
        return home;
    }

    private static void selectTab(Activity activity, int index) {
        // Clicks the tab's own view, as a tap would, rather than selecting it through the API.
        findView(activity.getWindow().getDecorView(), TabLayout.class).getTabAt(index).view.performClick();
        idle();
    }

    private static VideoFullScreenActivity startVideo(Activity from) {
        // The full-screen activity is built from the intent the tap recorded, after its target
        // class has been checked.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(VideoFullScreenActivity.class.getName(), intent.getComponent().getClassName());
        VideoFullScreenActivity video = Robolectric.buildActivity(VideoFullScreenActivity.class, intent).setup().get();
        idle();
        return video;
    }

    private static void tap(View view) {
        // A single ACTION_DOWN at 10,10 inside the view; its times come from the Robolectric
        // clock.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
    }

    private static void letTimePass(int milliseconds) {
        // Moves the paused looper clock forward and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    private MediaPlayer lastPlayer() {
        // Assumes at least one player was created; with none, the index is -1 and the call throws.
        return players.get(players.size() - 1);
    }

    /**
     * Builds the alarm model from the static data for one controller id and flag, and returns the
     * visible alarm names in order.
     */
    private static List<String> alarms(String controllerId, boolean isPrimo) {
        List<String> names = new ArrayList<>();
        for (SingleAlarmDefinition alarm : new AlarmListModel(StaticJsonDataManager.staticAlarmDefinitionList,
                StaticJsonDataManager.staticAllControllerDefinitions.get(controllerId), isPrimo).getCurrentlyVisibleAlarmDefinitions()) {
            names.add(alarm.alarmName);
        }
        return names;
    }
}
