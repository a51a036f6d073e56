/*
 * Checks how the app starts and loads its data. StartApp.followStartedActivities starts the
 * launcher activity and follows each activity it starts, so a test asserts on the screen the chain
 * ends on. That end screen depends on the firstRun and SavedController preferences written
 * beforehand. A separate test restores MainActivity from saved state and counts the activities it
 * starts. Another test loads the bundled JSON file into StaticJsonDataManager's static maps and
 * checks that a cycle naming an unknown screen throws.
 */
package com.elrovex.idt.goprobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.elrovex.idt.goprobe.activities.FirstRunWelcomeDisclaimerActivity;
import com.elrovex.idt.goprobe.activities.MainActivity;
import com.elrovex.idt.goprobe.dataClasses.cycles.CycleDefinition;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final App app = ApplicationProvider.getApplicationContext();

    @Test
    public void aFirstRunStartsOnTheWelcomeScreen() throws Exception {
        // With no preferences written, the launch chain ends on the welcome and disclaimer screen.
        Activity activity = StartApp.followStartedActivities(app);

        assertTrue(activity instanceof FirstRunWelcomeDisclaimerActivity);
        assertTrue(AppTestSupport.visibleTexts(activity).contains("Welcome to GoProbe"));
    }

    @Test
    public void afterSetUpTheStartShowsHomeWithTheSavedControllersTree() throws Exception {
        // firstRun false skips the set-up screens, and SavedController picks which controller's
        // tree home shows.
        app.getSharedPreferences().edit().putBoolean("firstRun", false).putString("SavedController", "okuma").commit();

        Activity activity = StartApp.followStartedActivities(app);

        assertTrue(activity instanceof MainActivity);
        List<String> texts = AppTestSupport.visibleTexts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Inspection Plus", "Control type: Okuma", "Measuring", "Positioning", "Saved cycles")));
        // The okuma tree has no tool-setting branch.
        assertFalse("Tool setting is not listed for okuma", texts.contains("Tool setting"));
    }

    @Test
    public void aRecreatedMainActivityRestartsFromItsIntentOnce() {
        Bundle saved = new Bundle();
        // A fully set-up MainActivity supplies the saved state used for the recreation.
        Robolectric.buildActivity(MainActivity.class).setup().saveInstanceState(saved);
        // As on Android, an activity that finishes in onCreate goes no further.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create(saved).get();

        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull("a second copy", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theDataFileLoadsEverySectionAndAnUnknownScreenStopsTheLoad() throws Exception {
        StaticJsonDataManager.staticSetupAndLoadJsonFromFile(app);

        assertTrue(StaticJsonDataManager.staticAllInputDefinitions.size() >= 2);
        assertTrue(StaticJsonDataManager.staticAllControllerDefinitions.containsKey("fanuc"));
        assertTrue(StaticJsonDataManager.staticAllScreenDefinitions.size() >= 2);
        assertTrue(StaticJsonDataManager.staticAllCycleDefinitions.containsKey("boreMeasure"));
        // Exactly two function trees are expected; the other sections only need at least two
        // entries or a known key.
        assertEquals(2, StaticJsonDataManager.staticAllFunctionTreeDefinitions.size());
        assertTrue(StaticJsonDataManager.staticAlarmDefinitionList.size() >= 2);
        assertTrue(StaticJsonDataManager.staticInfoScreenDefinitions.containsKey("compatibility"));
        assertTrue(StaticJsonDataManager.staticAboutDefinition.getLinkedScreens().size() >= 2);
        assertTrue(StaticJsonDataManager.staticVideoListDefinitions.size() >= 2);
        assertTrue(StaticJsonDataManager.staticAllSettingsDefinitions.size() >= 2);

        // A minimal cycle whose only screen id is not among the loaded screen definitions;
        // building it throws a RuntimeException instead of loading a cycle with a missing screen.
        JSONObject cycle = new JSONObject("{\"programNo\":\"9999\",\"fixedInputs\":{},\"titleStringKey\":\"x\","
                + "\"customOutputCodeOrder\":\"D\",\"screens\":[{\"id\":\"noSuchScreen\"}]}");
        assertThrows(RuntimeException.class, () -> new CycleDefinition(StaticJsonDataManager.staticAllScreenDefinitions,
                StaticJsonDataManager.staticAllInputDefinitions, "broken", cycle));
    }
}
