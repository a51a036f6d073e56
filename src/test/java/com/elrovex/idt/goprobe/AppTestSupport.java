package com.elrovex.idt.goprobe;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.activities.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the job tests: start the app as a set-up user, read and click what shows. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Names the default keyboard, as a device always does (the numeric inputs read it). */
    public static void installKeyboard() {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME");
    }

    /** Stores what the first-run set-up stores, then starts MainActivity (home). */
    public static MainActivity startHome(String controllerId, String macroSoftware) {
        installKeyboard();
        SharedPreferencesHelper.setIsFirstRun(false);
        SharedPreferencesHelper.setSelectedController(controllerId);
        SharedPreferencesHelper.setSelectedMacroSoftware(macroSoftware);
        SharedPreferencesHelper.setCurrentAppVersion(BuildConfig.VERSION_NAME);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toolbar title the current screen set. */
    public static String title(MainActivity activity) {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    /** The fragment the navigation shows in the content frame. */
    public static Fragment topFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getContentFrameId());
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The visible text view under root showing exactly this text. */
    public static TextView findText(View root, String text) {
        TextView found = findTextOrNull(root, text);
        assertNotNull("no visible \"" + text + "\" in " + visibleTexts(root), found);
        return found;
    }

    private static TextView findTextOrNull(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findTextOrNull(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first visible view of this type under root, in layout order, or null. */
    public static <T extends View> T findView(View root, Class<T> type) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findView(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the visible text, or the nearest of its parents that listens for clicks, as a tap would. */
    public static void click(View root, String text) {
        View view = findText(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the toolbar's menu entry (overflow item or icon button) with this title. */
    public static void clickToolbarMenuItem(Activity activity, String title) {
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item \"" + title + "\"");
    }

    /** Taps the toolbar's up (top-left) button. */
    public static void clickToolbarUp(Activity activity) {
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no up button");
    }

    /**
     * Taps as click does, then runs the main looper at most 1000 tasks on; false when the screen is
     * still busy then (e.g. laying itself out again on every frame), where idle() would never end.
     */
    public static boolean clickAndSettle(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        for (int task = 0; task < 1000 && !shadowOf(Looper.getMainLooper()).isIdle(); task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return shadowOf(Looper.getMainLooper()).isIdle();
    }
}
