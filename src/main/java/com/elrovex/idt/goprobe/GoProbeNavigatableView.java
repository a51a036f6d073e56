/*
 * Gives screen fragments one shared set of navigation actions, supplied as default methods on an
 * interface that a fragment implements. Every action first reaches the hosting navigation activity
 * by casting the implementer to StandardNavFragment. Most actions build a new fragment, attach a
 * presenter or model to it, and push it onto the activity's fragment history. A few actions
 * instead start a separate activity for full-screen video or an external browser link. Some
 * actions read or change shared data held statically in StaticJsonDataManager, and the database
 * and version helpers also require the activity to be a MainActivity.
 */
package com.elrovex.idt.goprobe;

import android.content.Intent;
import android.net.Uri;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenFragment;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenPresenter;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.filePathDescriptors.AssetsFilePathDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavActivity;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.views.video.VideoAndStateDescriptor;
import com.elrovex.dynamicMvpLibrary.views.video.VideoFullScreenActivity;
import com.elrovex.idt.goprobe.activities.MainActivity;
import com.elrovex.idt.goprobe.dataClasses.AboutDefinition;
import com.elrovex.idt.goprobe.dataClasses.FunctionTreeScreenDefinition;
import com.elrovex.idt.goprobe.dataClasses.SingleAlarmDefinition;
import com.elrovex.idt.goprobe.dataClasses.VideoListDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.CycleDefinition;
import com.elrovex.idt.goprobe.database.GoProbeDatabase;
import com.elrovex.idt.goprobe.database.SavedOutputCodeEntity;
import com.elrovex.idt.goprobe.fragments.VideoItemPresenter;
import com.elrovex.idt.goprobe.fragments.controllerConfirmationScreen.ControllerConfirmationScreenFragment;
import com.elrovex.idt.goprobe.fragments.controllerConfirmationScreen.ControllerConfirmationScreenPresenter;
import com.elrovex.idt.goprobe.fragments.cycle.CycleFragment;
import com.elrovex.idt.goprobe.fragments.cycle.CycleModel;
import com.elrovex.idt.goprobe.fragments.cycle.CyclePresenter;
import com.elrovex.idt.goprobe.fragments.legal.LegalFragment;
import com.elrovex.idt.goprobe.fragments.output.OutputCodeFragment;
import com.elrovex.idt.goprobe.fragments.privacy.PrivacyFragment;
import com.elrovex.idt.goprobe.fragments.privacy.PrivacyPresenter;
import com.elrovex.idt.goprobe.fragments.savedCycleList.SavedCycleListFragment;
import com.elrovex.idt.goprobe.fragments.savedCycleList.SavedCyclesListPresenter;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListFragment;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.about.AboutEnum;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.about.AboutFragment;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.advancedCycleInfoScreen.AdvancedCycleInfoScreenPresenter;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.alarmCause.AlarmCauseFragment;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.alarmCause.model.AlarmCauseModel;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.alarmList.AlarmListPresenter;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.functionTreeScreen.FunctionTreeScreenPresenter;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.helpScreen.HelpPresenter;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.howToUseCyclesVideoList.HowToUseCyclesVideoListPresenter;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.infoText.InfoTextFragment;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.infoText.model.InfoTextModel;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.inputInfoScreen.InputInfoScreenPresenter;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.macroSoftware.MacroSoftwareFragment;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.macroSoftware.model.MacroSoftwareModel;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.probeMaintenanceVideos.ProbeMaintenanceVideosPresenter;
import com.elrovex.idt.goprobe.fragments.settings.SettingsFragment;
import com.elrovex.idt.goprobe.fragments.settings.SettingsPresenter;
import com.elrovex.idt.goprobe.fragments.telemetry.TelemetryFragment;

import java.util.Objects;

/**
 * Interface that gives the standard navigation functions required for the apps
 */
public interface GoProbeNavigatableView {

    /**
     * Every other default method reaches the activity through this, so the implementing class must
     * be a StandardNavFragment or each call fails with a ClassCastException. The activity is
     * looked up again on each call rather than cached, so it reflects whatever activity the
     * fragment is attached to at that moment.
     */
    default StandardNavActivity provideNavActivityToGoProbeNavigatableViewInterface() {
        return ((StandardNavFragment) this).getStandardNavActivity();
    }

    /**
     * Shows the output code screen for an existing saved entity, so the user sees the stored
     * result instead of one computed from a fresh cycle model.
     */
    default void startOutputDisplayActivityForEditingSavedCycle(SavedOutputCodeEntity savedOutputCodeEntity) {
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(
                OutputCodeFragment.getOutputCodeFragmentForEditingEntity(savedOutputCodeEntity)
        );
    }

    /**
     * Shows the output code screen for a cycle the user has just filled in, with the fragment
     * arguments built from the given cycle model.
     */
    default void startOutputDisplayActivity(CycleModel cycleModel) {
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(
                OutputCodeFragment.getOutputFragmentWithArguments(cycleModel));
    }

    /**
     * Plays a video from the app's assets in a separate full-screen activity, so it is not added
     * to the fragment history that the other methods push to.
     */
    default void startVideoPlayerActivity(String pathToVideo) {

        // The path is wrapped as an assets path descriptor, so pathToVideo must be relative to the
        // assets folder. The other descriptor values are fixed here and are the same for every
        // video.
        VideoAndStateDescriptor videoAndStateDescriptor =
                new VideoAndStateDescriptor(
                        new AssetsFilePathDescriptor(pathToVideo), null,
                        1.7910448F,
                        0,
                        true);

        // The navigation activity is passed as the context for building the intent, and the
        // descriptor travels inside that intent to the video activity.
        Intent intentForActivityWithArgs =
                VideoFullScreenActivity.getIntentForActivityWithArgs(
                        provideNavActivityToGoProbeNavigatableViewInterface(),
                        videoAndStateDescriptor,
                        4);

        provideNavActivityToGoProbeNavigatableViewInterface().startActivity(intentForActivityWithArgs);
    }


    /**
     * The pattern used throughout is: create a bare list fragment, construct a presenter that
     * receives the fragment and the data, then push the fragment.
     */
    default void openNewVideoItemFragment(VideoListDefinition.VideoDefinition definition) {
        GoProbeSelectItemFromListFragment newVideoItemFragment = new GoProbeSelectItemFromListFragment();
        // The presenter reference is discarded here, so the fragment is the only object this
        // method hands on to navigation.
        new VideoItemPresenter(
                newVideoItemFragment,
                definition
        );
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(newVideoItemFragment);
    }

    /**
     * Open a new info screen fragment
     *
     * @param definition         the info screen to show
     * @param enableScrollButton whether the scroll button is enabled
     */
    default void openNewInfoScreenFragment(InfoScreenDefinition definition,
                                           boolean enableScrollButton) {
        InfoScreenFragment infoScreenFragment = new InfoScreenFragment();
        // Besides the screen to show, the presenter gets the full shared set of static info screen
        // definitions from StaticJsonDataManager.
        new InfoScreenPresenter(infoScreenFragment,
                definition,
                StaticJsonDataManager.staticInfoScreenDefinitions,
                enableScrollButton);

        provideNavActivityToGoProbeNavigatableViewInterface()
                .navOpenNewFragmentAfterCurrentFragment(infoScreenFragment);
    }

    /**
     * Opens one level of the function tree. openHomeScreen uses the same presenter for the root
     * level, so both render tree levels the same way.
     */
    default void openNewListFragmentForFunctionTreeObject(FunctionTreeScreenDefinition functionTreeScreenDefinition) {
        GoProbeSelectItemFromListFragment newScreenFragment = new GoProbeSelectItemFromListFragment();
        new FunctionTreeScreenPresenter(functionTreeScreenDefinition,
                newScreenFragment);

        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(newScreenFragment);
    }

    /**
     * Starts a new, unsaved cycle from its definition. The null third argument is what separates
     * this from the editing path below.
     */
    default void openNewCycleFragmentForCycleObject(CycleDefinition definition) {
        CycleFragment newScreenFragment = new CycleFragment();
        new CyclePresenter(
                definition,
                newScreenFragment, null);

        // Unlike most pushes in this interface, the cycle screens pass an explicit true flag to
        // the navigation call.
        provideNavActivityToGoProbeNavigatableViewInterface()
                .navOpenNewFragmentAfterCurrentFragment(newScreenFragment, true);
    }

    /**
     * Reopens a cycle the user saved earlier. The definition is looked up by the entity's stored
     * cycleId, so that id must still be present in the static cycle definitions for the editor to
     * have a definition.
     */
    default void openNewCycleFragmentForEditingSavedCycle(SavedOutputCodeEntity savedOutputCodeEntity) {
        CycleFragment newScreenFragment = new CycleFragment();
        // The saved entity is passed as the third argument, in place of the null used for a new
        // cycle.
        new CyclePresenter(
                StaticJsonDataManager.staticAllCycleDefinitions.get(savedOutputCodeEntity.cycleId),
                newScreenFragment, savedOutputCodeEntity);

        provideNavActivityToGoProbeNavigatableViewInterface()
                .navOpenNewFragmentAfterCurrentFragment(newScreenFragment, true);
    }

    default void openNewAlarmCauseActionFragment(SingleAlarmDefinition singleAlarmDefinition) {
        // Only the name, cause and action fields of the alarm definition are copied into the model
        // the screen uses.
        AlarmCauseModel alarmCauseModel = new AlarmCauseModel(
                singleAlarmDefinition.alarmName,
                singleAlarmDefinition.cause,
                singleAlarmDefinition.action
        );
        GoProbeSelectItemFromListFragment newAlarmCauseFragment = new GoProbeSelectItemFromListFragment();
        // The object built here takes the list fragment and the model, like a presenter, and its
        // reference is not kept.
        new AlarmCauseFragment(newAlarmCauseFragment, alarmCauseModel);

        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(newAlarmCauseFragment);
    }

    /**
     * Shows a plain title and body text. Both are passed as descriptors, which the screen resolves
     * when it displays them.
     */
    default void openNewInfoTextFragment(StringDescriptor titleStringDescriptor, StringDescriptor infoTextStringDescriptor) {
        InfoTextModel model = new InfoTextModel(titleStringDescriptor, infoTextStringDescriptor);
        GoProbeSelectItemFromListFragment newInfoTextFragment = new GoProbeSelectItemFromListFragment();
        new InfoTextFragment(newInfoTextFragment, model);

        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(newInfoTextFragment);
    }

    /**
     * Like the info text screen, but with an image added. The three descriptors go straight to the
     * presenter without a model object.
     */
    default void openNewInputInfoFragment(StringDescriptor titleStringDescriptor, StringDescriptor infoTextStringDescriptor, ImageDescriptor imageDescriptor) {
        GoProbeSelectItemFromListFragment newInputInfoFragment = new GoProbeSelectItemFromListFragment();
        new InputInfoScreenPresenter(newInputInfoFragment, titleStringDescriptor, infoTextStringDescriptor, imageDescriptor);

        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(newInputInfoFragment);

    }

    /**
     * Gives more detail about the cycle currently being edited, using the same CycleModel that the
     * output screen is built from.
     */
    default void openNewCycleInfoScreenFragment(CycleModel cycleModel) {
        GoProbeSelectItemFromListFragment newAdvancedCycleInfoScreenFragment = new GoProbeSelectItemFromListFragment();
        new AdvancedCycleInfoScreenPresenter(
                newAdvancedCycleInfoScreenFragment,
                cycleModel);

        // This call passes false explicitly, while the cycle editor screens above pass true.
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(newAdvancedCycleInfoScreenFragment, false);

    }

    /**
     * Opens the alarm list with no arguments, so the presenter has to find the alarms by itself.
     */
    default void openNewAlarmFragment() {
        GoProbeSelectItemFromListFragment newAlarmFragment = new GoProbeSelectItemFromListFragment();
        new AlarmListPresenter(newAlarmFragment);
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(newAlarmFragment);
    }

    default void openNewHowToUseGoProbeCyclesFragment() {
        GoProbeSelectItemFromListFragment newHowToUseGoProbeCyclesFragment = new GoProbeSelectItemFromListFragment();
        new HowToUseCyclesVideoListPresenter(
                newHowToUseGoProbeCyclesFragment
        );
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(newHowToUseGoProbeCyclesFragment);
    }

    /**
     * Open a new privacy fragment
     *
     * @param definition the privacy info screen to show
     */
    default void openNewPrivacyItemFragment(InfoScreenDefinition definition) {
        PrivacyFragment newPrivacyItemFragment = new PrivacyFragment();
        new PrivacyPresenter(newPrivacyItemFragment,
                definition);
        provideNavActivityToGoProbeNavigatableViewInterface()
                .navOpenNewFragmentAfterCurrentFragment(newPrivacyItemFragment);
    }

    /**
     * Opens the maintenance video list. The selection logic lives in the presenter, and this
     * method only hosts it.
     */
    default void openNewProbeMaintenanceVideosScreen() {
        GoProbeSelectItemFromListFragment newFragment = new GoProbeSelectItemFromListFragment();
        new ProbeMaintenanceVideosPresenter(newFragment);
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(newFragment);

    }


    /**
     * A fresh MacroSoftwareModel is built on every call, so nothing from an earlier visit to this
     * screen is kept here.
     */
    default void openNewMacroSoftwareInfoScreen() {
        MacroSoftwareModel macroSoftwareModel = new MacroSoftwareModel();
        GoProbeSelectItemFromListFragment newScreenFragment = new GoProbeSelectItemFromListFragment();
        new MacroSoftwareFragment(newScreenFragment, macroSoftwareModel);
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(newScreenFragment);
    }

    /**
     * Pushes the confirmation screen as an ordinary fragment. The flag tells the presenter whether
     * the user came from the settings screen.
     */
    default void openNewConfirmationScreenPopupScreen(boolean navigatedFromSettingsScreen) {
        ControllerConfirmationScreenFragment controllerConfirmationPopup = new ControllerConfirmationScreenFragment();
        new ControllerConfirmationScreenPresenter(controllerConfirmationPopup, navigatedFromSettingsScreen);
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(controllerConfirmationPopup);
    }

    default void openAboutScreen(AboutEnum aboutScreenType) {
        // This is the shared static object, not a copy. The setters below change it in place, so
        // every reader of staticAboutDefinition sees the last version and screen type written
        // here.
        AboutDefinition aboutModel = StaticJsonDataManager.staticAboutDefinition;
        // The version and version code come from MainActivity, so this method also needs the host
        // to be a MainActivity.
        aboutModel.setAppVersion(getAppVersion());
        aboutModel.setAppVersionCode(getAppVersionCode());
        aboutModel.setCurrentAboutScreenType(aboutScreenType);
        GoProbeSelectItemFromListFragment aboutFragment = new GoProbeSelectItemFromListFragment();
        new AboutFragment(aboutFragment, aboutModel);
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(aboutFragment);
    }


    default void openNewLegalFragment() {
        LegalFragment legalFragment = new LegalFragment();
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(legalFragment);
        // This runs after the legal fragment has been pushed, so the screen it was opened from is
        // the one before the last in the history.
        provideNavActivityToGoProbeNavigatableViewInterface().navGoBackToFragmentAtIndexInHistory(provideNavActivityToGoProbeNavigatableViewInterface().navGetNumberOfFragmentsInHistory() - 2);

    }

    default void openContactScreen() {
        // The link text comes from a string resource read through the application's base context.
        // Objects.requireNonNull throws a NullPointerException if there is no application instance
        // yet.
        String urlString = ResHelper.getStringFromId(Objects.requireNonNull(App.getAppInstance()).getBaseContext(), R.string.contactUrl);
        Uri url = Uri.parse(urlString);
        // An ACTION_VIEW intent with a web Uri lets the system choose a browser. startActivity
        // throws ActivityNotFoundException if nothing on the device can handle it.
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url);
        provideNavActivityToGoProbeNavigatableViewInterface().startActivity(launchBrowser);
    }

    default void openHelpScreen() {
        GoProbeSelectItemFromListFragment helpFragment = new GoProbeSelectItemFromListFragment();
        new HelpPresenter(helpFragment);
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(helpFragment);
    }


    /**
     * The welcome popup flag goes to the presenter, so the same settings screen can be opened with
     * or without it.
     */
    default void openSettingsScreen(boolean showWelcomePopup) {
        SettingsFragment settingsFragment = new SettingsFragment();
        new SettingsPresenter(settingsFragment, showWelcomePopup);
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(settingsFragment);
    }


    default void openWebShopScreen() {
        //start the android intent to open the webshop
        Uri urlLink = Uri.parse("http://www.vendor-shop.example/shop");
        // Like the contact screen, this leaves the app through the system browser, but here the
        // link is fixed in code rather than read from resources.
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, urlLink);
        provideNavActivityToGoProbeNavigatableViewInterface().startActivity(launchBrowser);
    }

    /**
     * The list of saved cycles is the entry point to both editing paths above, the saved output
     * screen and reopening a saved cycle.
     */
    default void openSavedCyclesList() {
        SavedCycleListFragment savedCycleListFragment = new SavedCycleListFragment();
        new SavedCyclesListPresenter(savedCycleListFragment);
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(savedCycleListFragment);
    }

    default void openHomeScreen() {
        GoProbeSelectItemFromListFragment newScreenFragment = new GoProbeSelectItemFromListFragment();
        // The root of the tree depends on the macro software currently selected, so the home
        // screen can differ between calls if that selection changes.
        new FunctionTreeScreenPresenter(StaticJsonDataManager.getRootTreeDefinitionForCurrentMacroSoftware(),
                newScreenFragment);

        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(newScreenFragment);
    }

    /**
     * This screen is pushed with no presenter or model attached, unlike most screens here.
     */
    default void openTelemetryPage() {
        TelemetryFragment telemetryFragment = new TelemetryFragment();
        provideNavActivityToGoProbeNavigatableViewInterface().navOpenNewFragmentAfterCurrentFragment(telemetryFragment);
    }

    /**
     * Helper function to get MainActivity DB Access Layer object.
     *
     * @return GoProbe Database object held by MainActivity.
     */
    default GoProbeDatabase getGoProbeDatabase() {
        // The navigation activity is cast to MainActivity, so this and the two version getters
        // throw ClassCastException under any other StandardNavActivity.
        return ((MainActivity) provideNavActivityToGoProbeNavigatableViewInterface()).getGoProbeDatabase();
    }

    /**
     * Used by openAboutScreen to fill the shared about definition before it is shown.
     */
    default String getAppVersion() {
        return ((MainActivity) provideNavActivityToGoProbeNavigatableViewInterface()).getAppVersion();
    }

    default int getAppVersionCode() {
        return ((MainActivity) provideNavActivityToGoProbeNavigatableViewInterface()).getAppVersionCode();
    }
}
