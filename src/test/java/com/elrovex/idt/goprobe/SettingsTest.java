/*
 * Drives the Settings screen as a user would, through Robolectric: each test starts home with a
 * controller and macro software, opens Settings from the toolbar overflow, then edits rows and
 * dropdowns or taps info buttons through the helpers at the end. The helpers find a row by its
 * visible label and climb the view parents to the row's own view type. Results are checked in the
 * app's shared preferences and in the code generated for the bore measure cycle. Tests that seed
 * preferences do so before startHome, so the screen opens with those values.
 */
package com.elrovex.idt.goprobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.DropdownInteractableItemView;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.LabelWithInfoButtonHeaderView;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenFragment;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.activities.MainActivity;
import com.elrovex.idt.goprobe.fragments.controllerConfirmationScreen.ControllerConfirmationScreenFragment;
import com.elrovex.idt.goprobe.fragments.cycle.CycleModel;
import com.elrovex.idt.goprobe.fragments.settings.SettingsFragment;

import static com.elrovex.idt.goprobe.AppTestSupport.topFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Settings opened from the home overflow menu, and the rules its program-number rows rest on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Label of the bore row; the helpers find its field by this text, and its presence shows
     * whether the program-number section is open.
     */
    private static final String BORE_ROW = "Bore / boss measure (default 8814)";
    /**
     * The running App's preferences. SelectedProgramNumbers holds JSON mapping each controller to
     * pairs of default and override numbers; SavedController holds the controller key.
     */
    private final SharedPreferences prefs = ((App) ApplicationProvider.getApplicationContext()).getSharedPreferences();

    @Test
    public void aProgramNumberOverrideIsConfirmedSavedAndCalledByTheGeneratedCode() {
        // The only seeded override belongs to fanuc, so the siemens rows have no saved number of
        // their own and the section opens closed.
        prefs.edit().putString("SelectedProgramNumbers", "{\"fanuc\":{\"9814\":\"7000\"}}").commit();
        MainActivity activity = AppTestSupport.startHome("siemens", "inspectionPlus");
        View root = openSettings(activity);
        assertFalse("the section starts closed", AppTestSupport.visibleTexts(root).contains(BORE_ROW));

        // Tapping the header opens the section so the bore row can be found.
        AppTestSupport.click(root, "Program numbers");
        type(root, BORE_ROW, "7814");
        // OK with a changed number first shows a Warning dialog; only that dialog's OK saves.
        AppTestSupport.click(root, "OK");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppTestSupport.visibleTexts(dialog).contains("Warning"));
        AppTestSupport.click(dialog, "OK");

        // The entry is keyed by the row's default, 8814, and maps to the typed 7814, under the
        // siemens key.
        assertTrue(prefs.getString("SelectedProgramNumbers", "").contains("\"siemens\":{\"8814\":\"7814\"}"));
        // Saving starts a new MainActivity. Setting it up from that intent before boreCode means
        // the code is read after the restart.
        Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        // The generated code calls the program as "L" plus the number, so the override 7814 gives
        // "L7814".
        assertEquals("L7814", boreCode());
    }

    @Test
    public void aProgramNumberMustBeEmptyOrFourDigitsAndAClearedRowCallsTheDefault() {
        // A saved siemens number makes the section open already expanded and showing 7814.
        prefs.edit().putString("SelectedProgramNumbers", "{\"siemens\":{\"8814\":\"7814\"}}").commit();
        MainActivity activity = AppTestSupport.startHome("siemens", "inspectionPlus");
        View root = openSettings(activity);
        // OK is found once; its enabled state is read again after each edit.
        View ok = AppTestSupport.findText(root, "OK");
        // Passing null only reads the field.
        assertEquals("saved numbers open the section", "7814", type(root, BORE_ROW, null).getText().toString());
        // Three digits break the rule that a number is empty or exactly four digits, so OK turns
        // disabled.
        EditText bore = type(root, BORE_ROW, "781");
        assertFalse(ok.isEnabled());
        // The error icon is the ImageView beside the field; tapping it opens a dialog naming the
        // allowed range.
        ImageView errorIcon = AppTestSupport.findView((View) bore.getParent(), ImageView.class);
        errorIcon.performClick();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("0000 - 9999"));
        ShadowDialog.getLatestDialog().dismiss();

        // An emptied row is valid: OK is enabled again and the icon is gone.
        type(root, BORE_ROW, "");
        assertTrue(ok.isEnabled());
        assertEquals(View.GONE, errorIcon.getVisibility());
        AppTestSupport.click(root, "OK");
        // Confirms the Warning dialog, which saves.
        AppTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");

        // Clearing the row removes the 8814 entry but keeps siemens as an empty map.
        assertTrue(prefs.getString("SelectedProgramNumbers", "").contains("\"siemens\":{}"));
        Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        // With no override, the code calls the default: "L8814".
        assertEquals("L8814", boreCode());
    }

    @Test
    public void primoListsOnlyItsControllersAndHidesItsUnusedProgramNumbers() {
        // With okuma and Inspection Plus, the control-type dropdown lists six controllers and the
        // web/pocket row is shown.
        MainActivity activity = AppTestSupport.startHome("okuma", "inspectionPlus");
        View root = openSettings(activity);
        assertEquals(6, options(root, "Control type").size());
        AppTestSupport.click(root, "Program numbers");
        assertTrue(AppTestSupport.visibleTexts(root).contains("Web / pocket measure (default 9812)"));

        // Primo lists only four controllers and okuma is not among them. The shown controller
        // becomes Fanuc, and the rows show fanuc defaults such as 9814.
        choose(root, "Macro software", "Primo");
        assertEquals(List.of("Fanuc (Custom Macro B)", "Haas NGC", "Makino Professional 6 (Elrovex macros)", "Siemens Sinumerik 840D"),
                options(root, "Control type"));
        List<String> texts = AppTestSupport.visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Fanuc (Custom Macro B)", "Bore / boss measure (default 9814)")));
        // Rows that Primo does not use are hidden, not just left empty.
        assertFalse(texts.contains("Web / pocket measure (default 9812)"));
        assertFalse(texts.contains("Tool length setting (default 9853)"));

        // Back on Inspection Plus the six options return, but the controller stays fanuc, and that
        // is what OK saves.
        choose(root, "Macro software", "Inspection Plus");
        assertEquals(6, options(root, "Control type").size());
        AppTestSupport.click(root, "OK");
        assertEquals("the controller shown is saved", "fanuc", prefs.getString("SavedController", null));
    }

    @Test
    public void aMakinoControllerGoesThroughTheConfirmationScreenAndIsSaved() {
        MainActivity activity = AppTestSupport.startHome("fanuc", "inspectionPlus");
        View root = openSettings(activity);
        // Choosing Makino puts a ControllerConfirmationScreenFragment on top of Settings.
        choose(root, "Control type", "Makino Professional 6 (Elrovex macros)");
        assertTrue(topFragment(activity) instanceof ControllerConfirmationScreenFragment);

        // The confirmation's OK returns to Settings with Makino shown. The second OK, on Settings
        // itself, saves it as "makino_elrovex".
        AppTestSupport.click(root, "OK");
        assertTrue(topFragment(activity) instanceof SettingsFragment);
        assertTrue(AppTestSupport.visibleTexts(root).contains("Makino Professional 6 (Elrovex macros)"));
        AppTestSupport.click(root, "OK");
        assertEquals("makino_elrovex", prefs.getString("SavedController", null));
    }

    @Test
    public void theInfoButtonsOpenTheMacroSoftwareAndCompatibilityScreens() throws Exception {
        MainActivity activity = AppTestSupport.startHome("fanuc", "inspectionPlus");
        View root = openSettings(activity);
        infoButton(root, "Macro software").performClick();
        AppTestSupport.idle();
        // The Primo description shows on the macro-software info screen.
        assertTrue(AppTestSupport.visibleTexts(root).toString().contains("Primo is the macro software"));
        // The screen's presenter is declared Serializable, so saving it with its model must work.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(((BaseMvpFragment<?>) topFragment(activity)).getPresenter());

        // Back pops the info screen so the Settings rows can be found again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idle();
        // The control-type info button opens the compatibility InfoScreenFragment.
        infoButton(root, "Control type").performClick();
        AppTestSupport.idle();
        Fragment info = topFragment(activity);
        assertTrue(info instanceof InfoScreenFragment);
        assertTrue(AppTestSupport.visibleTexts(info.getView()).contains("Controller compatibility"));
    }

    @Test
    public void cancelLeavesAtOnceOrAsksWhetherToSaveTheChanges() {
        prefs.edit().putString("SelectedProgramNumbers", "{\"siemens\":{\"8814\":\"7814\"}}").commit();
        MainActivity activity = AppTestSupport.startHome("siemens", "inspectionPlus");
        View root = openSettings(activity);
        // With nothing changed, Cancel returns straight to home with no dialog.
        AppTestSupport.click(root, "Cancel");
        assertTrue(AppTestSupport.visibleTexts(root).contains("Control type: Siemens"));

        openSettings(activity);
        // A changed number makes Cancel ask whether to save the changes.
        type(root, BORE_ROW, "1234");
        AppTestSupport.click(root, "Cancel");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains("Would you like to save your changes?"));
        // "No" discards the change. Home shows again, no new activity is started, and the old
        // override 7814 still drives the code.
        AppTestSupport.click(dialog.getWindow().getDecorView(), "No");
        assertTrue(AppTestSupport.visibleTexts(root).contains("Control type: Siemens"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("the saved number still applies", "L7814", boreCode());

        openSettings(activity);
        // A language change that is discarded is not shown on the next visit.
        choose(root, "Language", "German");
        AppTestSupport.click(root, "Cancel");
        AppTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No");
        openSettings(activity);
        assertFalse("the discarded language is not shown again", AppTestSupport.visibleTexts(root).contains("German"));
        // "Yes" saves the change, so the controller chosen in the dropdown is stored as "haas".
        choose(root, "Control type", "Haas NGC");
        AppTestSupport.click(root, "Cancel");
        AppTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        assertEquals("haas", prefs.getString("SavedController", null));
    }

    @Test
    public void theRowsFollowAControllerChosenOnHomeAfterAnEarlierVisit() {
        MainActivity activity = AppTestSupport.startHome("siemens", "inspectionPlus");
        View root = openSettings(activity);
        // A first visit builds the Settings rows for siemens before the controller changes.
        AppTestSupport.click(root, "Cancel");
        SharedPreferencesHelper.setSelectedController("fanuc"); // as the home controller dialog does

        // Reopening must show fanuc rows and defaults such as 9814, not the siemens rows from the
        // first visit.
        openSettings(activity);
        AppTestSupport.click(root, "Program numbers");
        List<String> texts = AppTestSupport.visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Fanuc (Custom Macro B)", "Bore / boss measure (default 9814)",
                "Tool length setting (default 9853)")));
    }

    /**
     * Builds a model from the loaded boreMeasure definition and the controller that
     * StaticJsonDataManager holds at call time, then returns its generated code, so the result
     * follows the latest saved controller and numbers.
     */
    private static String boreCode() {
        return new CycleModel(StaticJsonDataManager.staticAllCycleDefinitions.get("boreMeasure"),
                StaticJsonDataManager.getCurrentControllerType(), false).generateOutputCode();
    }

    /** Taps the overflow menu's "Settings" and returns the window's root view. */
    static View openSettings(MainActivity activity) {
        // Finds the toolbar in the window, then triggers the menu item titled "Settings" by its
        // id.
        Menu menu = AppTestSupport.findView(activity.getWindow().getDecorView(), Toolbar.class).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals("Settings")) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        // Runs the work posted by the menu action so the Settings screen is on screen before the
        // lookup.
        AppTestSupport.idle();
        View root = activity.getWindow().getDecorView();
        AppTestSupport.findText(root, "Settings");
        return root;
    }

    private static Spinner dropdown(View root, String label) {
        View view = AppTestSupport.findText(root, label);
        // Climbs from the label's text view to its DropdownInteractableItemView; the Spinner is
        // searched inside that row only.
        while (!(view instanceof DropdownInteractableItemView)) {
            view = (View) view.getParent();
        }
        return AppTestSupport.findView(view, Spinner.class);
    }

    /** The texts of the dropdown's options, one line each. */
    static List<String> options(View root, String label) {
        Spinner spinner = dropdown(root, label);
        List<String> options = new ArrayList<>();
        // Each option is rendered through the adapter, and only the first visible text is kept, so
        // an option with a subtitle gives just its title.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            options.add(AppTestSupport.visibleTexts(spinner.getAdapter().getView(i, null, spinner)).get(0));
        }
        return options;
    }

    /** Picks the dropdown's option whose first line is item, as a tap on it does. */
    static void choose(View root, String label, String item) {
        // Looks the option up by its first line, as options returns it; a missing item fails, and
        // the message lists the options found.
        int index = options(root, label).indexOf(item);
        assertTrue(item + " in " + options(root, label), index >= 0);
        // Selecting through the Spinner and then idling lets the screen's selection listener run
        // as it would after a tap.
        dropdown(root, label).setSelection(index);
        AppTestSupport.idle();
    }

    private static View infoButton(View root, String label) {
        View view = AppTestSupport.findText(root, label);
        // Same climb as in dropdown, up to the header that carries the info button, whose
        // ImageView is the button.
        while (!(view instanceof LabelWithInfoButtonHeaderView)) {
            view = (View) view.getParent();
        }
        return AppTestSupport.findView(view, ImageView.class);
    }

    /** Types text (unless null) into the program-number row with this label. */
    private static EditText type(View root, String label, String text) {
        View view = AppTestSupport.findText(root, label);
        // The label and the field are siblings in the row, so the climb stops at the first
        // ancestor that contains an EditText.
        while (AppTestSupport.findView(view, EditText.class) == null) {
            view = (View) view.getParent();
        }
        EditText editText = AppTestSupport.findView(view, EditText.class);
        if (text != null) {
            editText.requestFocus();
            editText.setText(text);
            // Idling lets the row's validation update the OK button and the error icon before the
            // caller checks them.
            AppTestSupport.idle();
        }
        return editText;
    }
}
