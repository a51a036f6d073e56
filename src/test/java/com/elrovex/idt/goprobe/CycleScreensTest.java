package com.elrovex.idt.goprobe;

import static com.elrovex.idt.goprobe.AppTestSupport.click;
import static com.elrovex.idt.goprobe.AppTestSupport.idle;
import static com.elrovex.idt.goprobe.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenFragment;
import com.elrovex.dynamicMvpLibrary.views.video.VideoFullScreenActivity;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.activities.MainActivity;
import com.elrovex.idt.goprobe.dataClasses.cycles.ControlDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.CycleDefinition;
import com.elrovex.idt.goprobe.fragments.cycle.CycleModel;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.advancedCycleInfoScreen.AdvancedCycleInfoScreenPresenter;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.alarmList.AlarmListPresenter;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.infoText.InfoTextFragment;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.inputInfoScreen.InputInfoScreenPresenter;
import com.google.android.material.tabs.TabLayout;

import static com.elrovex.idt.goprobe.AppTestSupport.topFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Issue 7: fill a cycle screen by screen, see its output code, share it. */
@RunWith(RobolectricTestRunner.class)
public class CycleScreensTest {
    private static final int INFO = com.elrovex.dynamicMvpLibrary.R.id.info_button;

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the real fonts
    public void fillingTheBoreCycleStepByStepShowsItsOutputCode() {
        MainActivity a = AppTestSupport.startHome("fanuc", "inspectionPlus");
        openCycle(a, "Measuring", 0, "Bore / boss measure");
        assertTrue(visibleTexts(a).containsAll(List.of("Step 1 of 3", "Diameter", "Nominal diameter (D)")));
        assertFalse("a required input is empty", nextEnabled(a));
        assertEquals("and Next looks disabled", a.getColor(R.color.text_color_faded),
                ((TextView) a.findViewById(com.elrovex.dynamicMvpLibrary.R.id.right_button)).getCurrentTextColor());
        type(a, 0, "50.0");
        click(a, "Next");
        assertTrue(visibleTexts(a).containsAll(List.of("Step 2 of 3", "Measuring depth (Z)")));
        click(a, "Previous");
        assertTrue(visibleTexts(a).containsAll(List.of("Step 1 of 3", "50")));
        click(a, "Next");
        type(a, 0, "-10");
        click(a, "Next");
        assertTrue(visibleTexts(a).containsAll(List.of("Step 3 of 3", "Work offset to update (S)", "Do not update")));
        assertFalse(visibleTexts(a).contains("Probe overtravel (Q)"));
        click(a, "(optional)");
        type(a, 0, "2.50");
        select(a, 1);
        assertTrue(visibleTexts(a).containsAll(List.of("Probe overtravel (Q)", "G54")));
        click(a, "Next");

        assertTrue(visibleTexts(a).containsAll(List.of("G65 P9814 D50. Z-10. Q2.5 S54.", "Measured diameter", "#138",
                "Work offset updated", "G54", a.getString(R.string.controller_info_fanuc))));
        TextView code = AppTestSupport.findText(a.getWindow().getDecorView(), "G65 P9814 D50. Z-10. Q2.5 S54.");
        assertTrue("zoomed out, the code fits its width", code.getPaint().measureText(code.getText().toString())
                <= a.findViewById(R.id.zoomable_output_code_view).getWidth());
    }

    @Test
    public void shareSendsTheCodeAndTheGeneratedByLine() {
        MainActivity a = AppTestSupport.startHome("fanuc", "inspectionPlus");
        openCycle(a, "Positioning", -1, "Protected positioning");
        type(a, 1, "-25");
        click(a, "Next");
        menu(a, "Share");

        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("G65 P9810 Z-25. F3000.\n\nCode generated by GoProbe", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void outputScreenShowsTheChangedProgramNumberZoomsAndPlaysTheVideo() {
        HashMap<String, HashMap<String, String>> numbers = new HashMap<>();
        numbers.put("siemens", new HashMap<>(Map.of("8814", "7814")));
        SharedPreferencesHelper.setSavedProgramNumbers(numbers);
        MainActivity a = AppTestSupport.startHome("siemens", "inspectionPlus");
        openCycle(a, "Measuring", 0, "Bore / boss measure");
        type(a, 0, "50");
        click(a, "Next");
        type(a, 0, "-10");
        click(a, "Next");
        click(a, "Next");

        assertTrue(visibleTexts(a).containsAll(List.of("This cycle calls program number 7814 (default 8814)",
                "L7814 D=50 Z=-10", "R138", a.getString(R.string.controller_info_siemens))));
        TextView code = AppTestSupport.findText(a.getWindow().getDecorView(), "L7814 D=50 Z=-10");
        float zoomedOut = code.getTextSize();
        doubleTap(a.findViewById(R.id.zoomable_output_code_view));
        assertTrue(code.getTextSize() > zoomedOut);
        menu(a, "Play video");
        assertEquals(VideoFullScreenActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void outputFollowsEachControllersPrefixInputMapAndSuffixRules() throws Exception {
        StaticJsonDataManager.staticSetupAndLoadJsonFromFile(ApplicationProvider.getApplicationContext());
        Map<String, String> bore = Map.of("D", "50.0", "Z", "-10", "hiddenShowOptionalInputs", "1", "Q", "2.50");
        assertEquals("G65 P9814 D50. Z-10. Q2.5 S54.", model("boreMeasure", "fanuc", bore, 1).generateOutputCode());
        assertEquals("L8814 D=50 Z=-10 Q=2.5 S=54", model("boreMeasure", "siemens", bore, 1).generateOutputCode());
        // Q keeps its default 5 out of the code; the first option (no work offset) adds nothing.
        assertEquals("G65 P9814 D50. Z-10.", model("boreMeasure", "fanuc", Map.of("D", "50", "Z", "-10"), 0).generateOutputCode());
        assertEquals("CALL O9814 D=50 Z=-10", model("boreMeasure", "okuma", Map.of("D", "50", "Z", "-10"), 0).generateOutputCode());
        // K's default 100 is appended; the fixed input F follows the order "X,Z,F".
        assertEquals("G65 P9853 T3. K100.", model("toolLengthSet", "fanuc", Map.of("T", "3"), -1).generateOutputCode());
        assertEquals("L9810 Z=-25 F=3000", model("protectedPositioning", "siemens", Map.of("Z", "-25"), -1).generateOutputCode());

        // The extended work offset (option 5) adds the controller's addition to the entered number.
        Map<String, String> extended = Map.of("D", "50", "Z", "-10", "s_extended", "7");
        CycleModel fanuc = model("boreMeasure", "fanuc", extended, 5);
        CycleModel siemens = model("boreMeasure", "siemens", extended, 5);
        assertEquals("G65 P9814 D50. Z-10. S107.", fanuc.generateOutputCode());
        assertEquals("G54.1 P7", fanuc.getWorkOffsetStringForOutputCodeScreen());
        assertEquals("L8814 D=50 Z=-10 S=107", siemens.generateOutputCode());
        assertEquals("G7", siemens.getWorkOffsetStringForOutputCodeScreen());
    }

    @Test
    public void eachValidationRuleRejectsJustPastItsBoundary() throws Exception {
        StaticJsonDataManager.staticSetupAndLoadJsonFromFile(ApplicationProvider.getApplicationContext());
        CycleModel bore = model("boreMeasure", "fanuc", Map.of(), -1);
        assertErrors(bore, control("boreMeasure", 0, 0), "1", "500", "500.01", "The value must be between 1 and 500");
        assertErrors(bore, control("boreMeasure", 1, 0), "-0.01", "0", "The value must be less than zero");
        assertErrors(bore, control("boreMeasure", 2, 3), "50", "50.01", "The value must be at most 50");
        CycleModel tool = model("toolLengthSet", "fanuc", Map.of(), -1);
        assertErrors(tool, control("toolLengthSet", 0, 0), "3", "3.5", "The value must be a whole number");
        assertErrors(tool, control("toolLengthSet", 1, 1), "0", "-0.01", "The value must be zero or more");
        assertErrors(tool, control("toolLengthSet", 1, 0), "0.01", "0", "The value must be greater than zero");
        // R must stay below half of the width X entered before it.
        CycleModel pocket = model("webPocketMeasure", "fanuc", Map.of("X", "40"), -1);
        assertErrors(pocket, control("webPocketMeasure", 1, 0), "19.9", "20", "The value must be less than 20.0");
        // The extended work offset's maximum is a rule on the controller.
        ControlDefinition extended = control("boreMeasure", 2, 1);
        assertErrors(bore, extended, "48", "49", "The value must be between 1 and 48");
        assertErrors(model("boreMeasure", "siemens", Map.of(), -1), extended, "99", "100", "The value must be between 1 and 99");
    }

    @Test
    public void badInputShowsItsMessageAndNextStaysOnTheStep() {
        MainActivity a = AppTestSupport.startHome("fanuc", "inspectionPlus");
        openCycle(a, "Measuring", 0, "Bore / boss measure");
        View errorIcon = a.findViewById(com.elrovex.dynamicMvpLibrary.R.id.error_information_icon);
        assertEquals(View.GONE, errorIcon.getVisibility());
        type(a, 0, "600");
        assertFalse(nextEnabled(a));
        errorIcon.performClick();
        idle();
        assertTrue(dialogTexts().contains("The value must be between 1 and 500"));
        click(a, "Next");
        assertTrue(visibleTexts(a).contains("Step 1 of 3"));

        type(a, 0, "500");
        assertEquals(View.GONE, errorIcon.getVisibility());
        click(a, "Next");
        type(a, 0, "10");
        // A negative-only input gets its minus sign put in front.
        assertTrue(visibleTexts(a).contains("-10"));
        assertTrue(nextEnabled(a));
    }

    @Test
    public void toggleDropdownAndPlusMinusButtonChangeTheInputs() {
        MainActivity a = AppTestSupport.startHome("fanuc", "inspectionPlus");
        openCycle(a, "Measuring", 1, "Web / pocket measure");
        assertFalse(visibleTexts(a).contains("Measuring depth (Z)"));
        AppTestSupport.findText(a.getWindow().getDecorView(), "Web").performClick();
        idle();
        assertTrue(visibleTexts(a).contains("Measuring depth (Z)"));

        a.onBackPressed();
        idle();
        openCycle(a, null, 2, "Single surface measure");
        assertTrue(visibleTexts(a).contains("Expected X position"));
        select(a, 1);
        assertTrue(visibleTexts(a).containsAll(List.of("Y axis", "Expected Y position")));
        type(a, 0, "5");
        a.findViewById(com.elrovex.dynamicMvpLibrary.R.id.positive_negative_button).performClick();
        idle();
        click(a, "Next");
        click(a, "Next");
        assertTrue(visibleTexts(a).contains("G65 P9811 Y-5."));
    }

    @Test
    public void theStoredAdvancedLayoutShowsEveryInputOnOnePage() {
        MainActivity a = AppTestSupport.startHome("fanuc", "inspectionPlus");
        openCycle(a, "Measuring", 0, "Bore / boss measure");
        menu(a, "Layout options");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(dialog).containsAll(List.of("Standard", "Advanced")));
        AppTestSupport.findText(dialog, "Advanced").performClick();
        click(dialog, "OK");

        assertTrue(SharedPreferencesHelper.isDisplayInComplexMode());
        List<String> texts = visibleTexts(a);
        assertTrue(texts.containsAll(List.of("Nominal diameter (D)", "Measuring depth (Z)", "Work offset to update (S)")));
        assertFalse(texts.contains("Step 1 of 3"));
        menu(a, "Information");
        assertTrue(topPresenter(a) instanceof AdvancedCycleInfoScreenPresenter);
        assertTrue(visibleTexts(a).containsAll(List.of("Help", "Nominal diameter (D)", "Probe overtravel (Q)")));
        click(a, "Alarms");
        assertTrue(topPresenter(a) instanceof AlarmListPresenter);
        a.onBackPressed();
        idle();
        a.onBackPressed();
        idle();
        type(a, 0, "50");
        type(a, 1, "-10");
        click(a, "Next");
        assertTrue(visibleTexts(a).contains("G65 P9814 D50. Z-10."));
    }

    @Test
    public void inputInfoButtonsOpenTheInfoScreenTheImagePanelOrAPopup() {
        MainActivity a = AppTestSupport.startHome("fanuc", "inspectionPlus");
        openCycle(a, "Measuring", 0, "Bore / boss measure");
        infoButtons(a).get(1).performClick();
        idle();
        assertTrue(topFragment(a) instanceof InfoScreenFragment);
        assertTrue(visibleTexts(a).contains("Nominal diameter"));
        a.onBackPressed();
        idle();
        type(a, 0, "50");
        click(a, "Next");
        infoButtons(a).get(1).performClick();
        idle();
        assertTrue(topPresenter(a) instanceof InputInfoScreenPresenter);
        assertTrue(visibleTexts(a).containsAll(List.of("Measuring depth (Z)", a.getString(R.string.input_bore_depth_info))));
        a.onBackPressed();
        idle();
        type(a, 0, "-10");
        click(a, "Next");
        click(a, "(optional)");
        infoButtons(a).get(2).performClick();
        idle();
        assertEquals(List.of("Probe overtravel (Q)", a.getString(R.string.input_q_info), "Dismiss"), dialogTexts());
    }

    @Test
    public void cycleInfoButtonOpensAPopupOrTheLongTextScreen() {
        MainActivity a = AppTestSupport.startHome("fanuc", "inspectionPlus");
        openCycle(a, "Measuring", 0, "Bore / boss measure");
        infoButtons(a).get(0).performClick();
        idle();
        assertEquals(List.of("Bore / boss measure", a.getString(R.string.cycle_bore_measure_info), "Dismiss"), dialogTexts());

        a.onBackPressed();
        idle();
        openCycle(a, null, 1, "Web / pocket measure");
        infoButtons(a).get(0).performClick();
        idle();
        assertTrue(topPresenter(a) instanceof InfoTextFragment);
        assertTrue(visibleTexts(a).contains(a.getString(R.string.cycle_web_pocket_info)));
        a.onBackPressed();
        idle();
        type(a, 0, "40");
        click(a, "Next");
        // A screen with its own info text shows it under the screen's title.
        infoButtons(a).get(0).performClick();
        idle();
        assertEquals(List.of("Clearance", a.getString(R.string.screen_web_pocket_clearance_info), "Dismiss"), dialogTexts());
    }

    // ----- helpers -----

    /** Opens a cycle from the tree node shown on the current list (null: already there), on the given tab (-1: no tabs). */
    static void openCycle(Activity a, String node, int tab, String cycle) {
        if (node != null) {
            click(a, node);
        }
        if (tab >= 0) {
            // The tab row reselects its default tab once it is first laid out, as on a device before any tap.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            AppTestSupport.findView(a.getWindow().getDecorView(), TabLayout.class).getTabAt(tab).select();
            idle();
        }
        click(a, cycle);
    }

    /** Types into the n-th visible edit text. */
    static void type(Activity a, int n, String text) {
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), v -> v instanceof EditText, found);
        ((EditText) found.get(n)).setText(text);
        idle();
    }

    static void select(Activity a, int option) {
        AppTestSupport.findView(a.getWindow().getDecorView(), Spinner.class).setSelection(option);
        idle();
    }

    /** Taps the toolbar item with this title (icon button or overflow entry). */
    static void menu(Activity a, String title) {
        Menu menu = ((Toolbar) a.findViewById(com.elrovex.dynamicMvpLibrary.R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no toolbar item " + title);
    }

    static boolean nextEnabled(Activity a) {
        return a.findViewById(com.elrovex.dynamicMvpLibrary.R.id.right_button).isEnabled();
    }

    static List<View> infoButtons(Activity a) {
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), v -> v.getId() == INFO, found);
        return found;
    }

    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = visibleTexts(dialog.getWindow().getDecorView());
        dialog.dismiss();
        return texts;
    }

    static Object topPresenter(MainActivity a) {
        return ((BaseMvpFragment<?>) topFragment(a)).getPresenter();
    }

    private static void collect(View view, java.util.function.Predicate<View> match, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (match.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, found);
            }
        }
    }

    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        for (long at : new long[]{t, t + 150}) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 50, 50, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        }
        idle();
    }

    /** A model of the shipped cycle for the controller, with these texts typed and the "s" option chosen (-1: none). */
    static CycleModel model(String cycleId, String controllerId, Map<String, String> texts, int workOffsetOption) {
        CycleModel model = new CycleModel(StaticJsonDataManager.staticAllCycleDefinitions.get(cycleId),
                StaticJsonDataManager.staticAllControllerDefinitions.get(controllerId), false);
        texts.forEach(model::saveStringValueOfEditTextOrForgetValueIfNotAFloat);
        if (workOffsetOption >= 0) {
            model.saveIndexOfMultiSelect("s", workOffsetOption, model.getMapForConditionalValueBasedOnRules());
        }
        return model;
    }

    private static ControlDefinition control(String cycleId, int screen, int control) {
        CycleDefinition cycle = StaticJsonDataManager.staticAllCycleDefinitions.get(cycleId);
        return cycle.screenReferences.get(screen).controls.get(control);
    }

    private static void assertErrors(CycleModel model, ControlDefinition control, String lastAccepted, String firstRejected, String message) {
        assertNull(lastAccepted, model.getErrorTextOfControlOrNull(control, lastAccepted));
        assertEquals(message, model.getErrorTextOfControlOrNull(control, firstRejected).evaluate(ApplicationProvider.getApplicationContext()));
    }

    private static void assertErrors(CycleModel model, ControlDefinition control, String accepted1, String accepted2, String rejected, String message) {
        assertNull(accepted1, model.getErrorTextOfControlOrNull(control, accepted1));
        assertErrors(model, control, accepted2, rejected, message);
    }
}
