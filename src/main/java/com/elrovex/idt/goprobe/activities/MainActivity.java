/*
 * Hosts the app's fragment navigation on top of StandardNavActivity and chooses the first screen
 * on a fresh start. onCreate sets Crashlytics collection by build type, loads the static JSON
 * data, and only then calls super.onCreate. After that it applies edge-to-edge handling, sets the
 * layout and toolbar, logs device analytics, and opens either the settings screen on first run or
 * the function tree root. The saved language is enforced from attachBaseContext, which routes an
 * empty Configuration through the applyOverrideConfiguration override to add the saved locale. The
 * Room database is built lazily on first request and then reused.
 */
package com.elrovex.idt.goprobe.activities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.room.Room;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavActivity;
import com.elrovex.dynamicMvpLibrary.views.StandardCustomizableToolbarView;
import com.elrovex.idt.goprobe.BuildConfig;
import com.elrovex.idt.goprobe.Helpers.SettingsHelper;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.database.GoProbeDatabase;
import com.elrovex.idt.goprobe.databinding.ActivityMainBinding;
import com.elrovex.idt.goprobe.firebaseUpdatableStrings.FirebaseUpdatableStrings;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListFragment;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.functionTreeScreen.FunctionTreeScreenPresenter;
import com.elrovex.idt.goprobe.fragments.settings.SettingsFragment;
import com.elrovex.idt.goprobe.fragments.settings.SettingsPresenter;

import java.util.Locale;

import org.json.JSONException;

public class MainActivity extends StandardNavActivity {
    private ActivityMainBinding binding;
    /**
     * Stays null until getGoProbeDatabase() is first called.
     */
    private GoProbeDatabase goProbeDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // enable Firebase Crashlytics
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        String buildType = BuildConfig.BUILD_TYPE;
        // Collection is on unless the build type name contains "debug". For example, "release"
        // enables it and "debug" disables it.
        crashlytics.setCrashlyticsCollectionEnabled(!buildType.contains("debug"));

        try {
            // Loads the static JSON before super.onCreate. A JSONException is rethrown unchecked,
            // so malformed data stops startup.
            StaticJsonDataManager.staticSetupAndLoadJsonFromFile(this);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        super.onCreate(savedInstanceState);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
            getWindow().setNavigationBarContrastEnforced(false);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        addSystemNavigationBarBottomPadding();

        //Sets up the toolbar
        binding.standardCustomizableToolbarView.getToolbar().setOverflowIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_action_navigation, null));
        setSupportActionBar(binding.standardCustomizableToolbarView.getToolbar());

        //Log the font scale and device info
        String device = SettingsHelper.getDeviceInfo();
        // Logs the font scale as text, for example 1.15 becomes "1.15", together with the device
        // info string.
        StaticAnalytics.logEvent("android_font_scale_factor", "android_font_scale_factor", String.valueOf(this.getResources().getConfiguration().fontScale), "android_device_info", device);

        // Default the stored app version to 4.1.0 when none has been saved yet
        if(SharedPreferencesHelper.currentAppVersion().isEmpty()) {
            SharedPreferencesHelper.setCurrentAppVersion("4.1.0");
        }

        // After recreation StandardNavActivity has already restarted the activity from its intent,
        // so no first screen is opened here.
        if (savedInstanceState != null) {
            //Recovering from destruction
        } else {
            if(SharedPreferencesHelper.isFirstRun()) {
                // On first run, the stored version is replaced with the installed versionName,
                // overwriting the "4.1.0" default written just above.
                SharedPreferencesHelper.setCurrentAppVersion(getAppVersion());
                SettingsFragment f = new SettingsFragment();
                // Each presenter is built around its fragment and is not kept in a field here. The
                // true argument is passed only on the first-run settings path.
                new SettingsPresenter(f, true);
                navOpenNewFragmentAfterCurrentFragment(f);
            } else {
                GoProbeSelectItemFromListFragment f = new GoProbeSelectItemFromListFragment();
                new FunctionTreeScreenPresenter(StaticJsonDataManager.getRootTreeDefinitionForCurrentMacroSoftware(), f);
                navOpenNewFragmentAfterCurrentFragment(f);
            }
        }

    }

    /**
     * Same handling as the onboarding activity, but applied to the content frame: from API 35 its
     * bottom margin follows the tappable-element inset, and the insets are consumed.
     */
    private void addSystemNavigationBarBottomPadding() {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // handle overlap of content_frame by the system's nav bar
            ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame, (v, insets) -> {
                Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.tappableElement());
                ViewGroup.MarginLayoutParams marginLayoutParameters = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                marginLayoutParameters.bottomMargin = systemBarsInsets.bottom;
                v.setLayoutParams(marginLayoutParameters);
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    /**
     * Returns the installed versionName, or "" if the package lookup throws NameNotFoundException;
     * the stack trace is printed in that case.
     */
    public String getAppVersion() {

        String version = "";

        try {
            version = getApplicationContext().getPackageManager()
                    .getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }

        return version;
    }

    /**
     * Returns the installed version code, or 0 if the package cannot be found.
     */
    public int getAppVersionCode() {

        int versionCode = 0;

        try {
            versionCode = getApplicationContext().getPackageManager()
                    .getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Supplies the toolbar view that the base navigation activity works with.
     */
    @Override
    public StandardCustomizableToolbarView getTopToolbar() {
        return binding.standardCustomizableToolbarView;
    }

    @Override
    public int getContentFrameId() {
        // Fragments opened by the base class are placed into this frame.
        return binding.contentFrame.getId();
    }



    @Override
    public boolean onMenuOpened(int featureId, Menu menu){
        // Logs an analytics event each time the overflow menu opens, then lets the base class
        // handle it.
        StaticAnalytics.logEvent("menu_navigation", "nav_item_pressed", "nav_open_menu");
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean navGoBackToPreviousFragment(){
        // Logs each back navigation before the base class pops the fragment.
        StaticAnalytics.logEvent("user_action", "navigation", "nav_back");
        return super.navGoBackToPreviousFragment();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Passing a new, empty Configuration goes through the override below, which adds the saved
        // locale. This happens while the base context is attached, before resources are first
        // used.
        applyOverrideConfiguration(new Configuration());
    }

    private Context useCustomConfig(Context ctx){
        Locale locale = SharedPreferencesHelper.getSavedLanguageLocale();
        Locale.setDefault(locale);
        Configuration conf = new Configuration();
        conf.setLocale(locale);
        return ctx.createConfigurationContext(conf);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(updateConfigurationIfSupported(overrideConfiguration));
    }

    /**
     * Sets the saved locale both as the single locale and as a one-entry LocaleList, and makes
     * that list the process default. For example, a saved French locale gives config locales [fr].
     */
    private Configuration updateConfigurationIfSupported(Configuration config){
        Locale locale = SharedPreferencesHelper.getSavedLanguageLocale();
        config.setLocale(locale);

        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);

        return config;
    }

    @Override
    public void logCrashlyticsNonFatal(Exception exception) {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the Firebase-updatable strings on every resume, not only on creation.
        FirebaseUpdatableStrings.configureAndUpdateFirebaseUpdatableStrings();
    }

    public GoProbeDatabase getGoProbeDatabase() {
        // Built on the first call and cached in the field. Later calls return the same instance.
        if(goProbeDatabase == null) {

            // The database is named "default". allowMainThreadQueries lets callers query from the
            // UI thread. fallbackToDestructiveMigration recreates the database, losing its data,
            // when the schema version changes without a migration.
            goProbeDatabase = Room.databaseBuilder(
                    getApplicationContext(),
                    GoProbeDatabase.class, "default").allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return goProbeDatabase;
    }
}
