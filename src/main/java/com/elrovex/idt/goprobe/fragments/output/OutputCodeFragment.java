package com.elrovex.idt.goprobe.fragments.output;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ShareCompat;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.filePathDescriptors.AssetsFilePathDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.IdImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.ConcatenationStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarCloseButton;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.dynamicMvpLibrary.views.WhiteAlertDialogWithTextInput;
import com.elrovex.dynamicMvpLibrary.views.video.VideoAndStateDescriptor;
import com.elrovex.dynamicMvpLibrary.views.video.VideoFullScreenActivity;
import com.elrovex.idt.goprobe.App;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;
import com.elrovex.idt.goprobe.Helpers.SettingsHelper;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.activities.MainActivity;
import com.elrovex.idt.goprobe.dataClasses.cycles.OutputInformationEntryDefinition;
import com.elrovex.idt.goprobe.database.SavedOutputCodeEntity;
import com.elrovex.idt.goprobe.databinding.ActivityOutputBinding;
import com.elrovex.idt.goprobe.databinding.ViewResultBinding;
import com.elrovex.idt.goprobe.fragments.cycle.CycleModel;
import com.elrovex.idt.goprobe.topRightToolbarButtons.TopRightOutputScreenMenu;
import com.elrovex.idt.goprobe.topRightToolbarButtons.TopRightToolbarMenuItemType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OutputCodeFragment extends StandardNavFragment implements GoProbeNavigatableView {


    //This is the main path for creating a new cycle from scratch (if an entity is not provided in the args)
    private static final String INTENT_EXTRA_CYCLE_MODEL = "cycle model";

    //This is a secondary path (eg. when restoring a saved cycle into the edit cycle fragment)
    private static final String INTENT_EXTRA_ENTITY_ID = "entity id";

    // Views
    private ActivityOutputBinding binding;

    //Models
    private CycleModel cycleModel;

    //Other
    private StringDescriptor titleStringDescriptor;
    private long entityId;

    // ------------------------------
    // region Interface with MainActivity (and static constructors)
    // ------------------------------


    public static OutputCodeFragment getOutputFragmentWithArguments(CycleModel cycleModel) {
        OutputCodeFragment outputCodeFragment = new OutputCodeFragment();
        Bundle args = new Bundle();
        args.putSerializable(INTENT_EXTRA_CYCLE_MODEL, cycleModel);
        outputCodeFragment.setArguments(args);
        return outputCodeFragment;
    }

    /**
     * Only the id is passed. The model is rebuilt from the database when the fragment is created.
     */
    public static StandardNavFragment getOutputCodeFragmentForEditingEntity(SavedOutputCodeEntity entity) {
        OutputCodeFragment outputCodeFragment = new OutputCodeFragment();
        Bundle args = new Bundle();
        args.putLong(INTENT_EXTRA_ENTITY_ID, entity.id);
        outputCodeFragment.setArguments(args);
        return outputCodeFragment;
    }

    // endregion


    // =============================
    // region Fragment Lifecycle
    // =============================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An id of -1 means no saved entity was passed, so the arguments carry a full CycleModel
        // instead. Only ids of 0 or more take the database path.
        entityId = getArguments().getLong(INTENT_EXTRA_ENTITY_ID, -1);
        if (entityId >= 0) {
            setupCycleModelForEntity();
        } else {
            //This must already be a complete cycle model ready to grab the output code
            cycleModel = (CycleModel) getArguments().getSerializable(INTENT_EXTRA_CYCLE_MODEL);
            // The title key is evaluated against the model's own rule map.
            titleStringDescriptor = new KeyStringDescriptor(cycleModel.cycleDefinition.cycleTitleStringKey.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()));
        }

        //Analytics
        Bundle bundle = new Bundle();
        // This needs cycleModel, which both branches above assign. Codes shown in advanced mode,
        // which includes every saved entity, are logged with an "A-" prefix.
        bundle.putString("generated_output_code", (cycleModel.isDisplayInAdvancedMode ? "A-" : "") + cycleModel.generateOutputCode());
        // requireNonNull throws if analytics has not been initialised. The next line relies on
        // this check passing.
        Objects.requireNonNull(StaticAnalytics.getFirebaseAnalytics()).setCurrentScreen(getStandardNavActivity(), "OutputCodeFragment", null);
        StaticAnalytics.getFirebaseAnalytics().logEvent("user_action", bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //Get access to the views
        binding = ActivityOutputBinding.inflate(inflater, container, false);
        HashMap<String, HashMap<String,String>> tempProgramNumbers = SharedPreferencesHelper.getSavedProgramNumbers();
        String currentController = SharedPreferencesHelper.getSavedController();
        SharedPreferencesHelper.getSavedMacroSoftware();

        if (tempProgramNumbers!=null) {
            setProgramNumberButton(tempProgramNumbers, currentController);
        } else {
            binding.programNumbersButton.setVisibility(View.GONE);
        }
        // The icon is set whether or not the button ended up visible.
        binding.programNumbersButton.setImage(getContext(),new IdImageDescriptor(R.drawable.attention_sign));

        //Set up the cycle model for the entity, if existing (when edit pressed in the saved cycles list)
        if (entityId >= 0) {
            // The model is rebuilt from the stored row each time the view is created, not only in
            // onCreate. The screen shows the row as it is in the database at that moment.
            setupCycleModelForEntity();
        }

        //Set up the view from the cycle model (whether from the args or the entity)
        setupView();




        return binding.getRoot();
    }

    /**
     * Only show the program number button when cycle depends on program number
     * @param tempProgramNumbers
     * @param currentController
     */

    private void setProgramNumberButton(HashMap<String, HashMap<String,String>> tempProgramNumbers, String currentController) {
        // Entries for other controllers hide the button. For the current controller, the button is
        // shown only when one of its saved program keys equals the default program number. If none
        // matches, the loop breaks and leaves the visibility as it already was.
        for (Map.Entry<String, HashMap<String, String>> tempControllers : tempProgramNumbers.entrySet()) {
            if (tempControllers.getKey().equals(currentController) && !tempControllers.getValue().isEmpty()) {
                // The result is compared with equals below, so it must not be null.
                String defaultProgramNo = SettingsHelper.defaultProgramNoForCurrentlySelectedController(cycleModel.cycleDefinition.programNo, currentController);
                for (Map.Entry<String, String> program : tempControllers.getValue().entrySet()) {
                    if (defaultProgramNo.equals(program.getKey())) {
                        binding.programNumbersButton.setVisibility(View.VISIBLE);
                        // For example, saved value 8100 and default 9100 give: info text, " 8100
                        // ", default text, " 9100)".
                        StringDescriptor infoPanelProgramNumberText = new ConcatenationStringDescriptor(
                                new IdStringDescriptor(R.string.program_number_info_panel_text),
                                new LiteralStringDescriptor(" " + program.getValue() + " "),
                                new IdStringDescriptor(R.string.program_number_info_panel_default_text),
                                new LiteralStringDescriptor(" " + defaultProgramNo + ")"));
                        binding.programNumbersButton.setText(getContext(),infoPanelProgramNumberText);
                        return;
                    }
                }
                break;
            } else {
                binding.programNumbersButton.setVisibility(View.GONE);
            }
        }
    }

    private void setupCycleModelForEntity() {
        //Get the cycle model from the database (if an entity id has been provided)
        SavedOutputCodeEntity entity = ((MainActivity) getActivity()).getGoProbeDatabase().getSavedOutputCodesDao().getSavedOutputCodeEntityWithId(entityId);

        // Create a cycleModel from the entity
        titleStringDescriptor = new LiteralStringDescriptor(entity.givenName);

        // The cycle and controller definitions are looked up by the stored ids. The macro software
        // flag comes from the current saved setting, not from the entity.
        cycleModel = new CycleModel(StaticJsonDataManager.staticAllCycleDefinitions.get(entity.cycleId),
                StaticJsonDataManager.staticAllControllerDefinitions.get(entity.controllerTypeId),
                StaticJsonDataManager.isSavedMacroSoftwarePrimo());
        cycleModel.writeStorageMapsIntoObject(
                entity.savedEnteredEditTextValues,
                entity.savedEnteredMultiSelectValues,
                StaticJsonDataManager.staticAllControllerDefinitions.get(entity.controllerTypeId));
        // Saved entities are always displayed in advanced mode.
        cycleModel.isDisplayInAdvancedMode = true;
    }


    private void setupView() {
        //Get access to things we're going to use
        String outputCode = cycleModel.generateOutputCode();
        String outputScreenBottomInfoText = cycleModel.controllerDefinition.outputScreenBottomInfoText;
        ConditionalValueBasedOnRules<String> helpVideoPathConditionals = cycleModel.cycleDefinition.helpVideoFormat;
        // An empty path means the cycle has no help video, and the toolbar menu then leaves out
        // the video button.
        String helpVideoPath = cycleModel.parseWithTags(helpVideoPathConditionals,0);


        //Continue to other parts of the view set up
        binding.zoomableOutputCodeView.setText(outputCode);
        binding.bottomInfoTextView.setText(ResHelper.getStringFromKey(getActivity(), outputScreenBottomInfoText));
        // The info text is hidden when the controller's text is empty or when the cycle has no
        // output information entries.
        binding.bottomInfoTextView.setVisibility(outputScreenBottomInfoText.isEmpty() || cycleModel.cycleDefinition.outputInformation.isEmpty() ? View.GONE : View.VISIBLE);

        //Set up the result label binding
        for (OutputInformationEntryDefinition outputInformationEntryDefinition : cycleModel.cycleDefinition.outputInformation) {
            //Inflate the view and access all necessary views
            ViewResultBinding viewResultBinding = ViewResultBinding.inflate(LayoutInflater.from(getActivity()));
            viewResultBinding.imageView.setImageDrawable(ResHelper.getDrawableFromKey(getActivity(), outputInformationEntryDefinition.imageName));
            viewResultBinding.labelTextView.setText(ResHelper.getStringFromKey(getActivity(), outputInformationEntryDefinition.labelStringKey));
            String translatedValueText = cycleModel.parseWithTags(outputInformationEntryDefinition.value,0);
            viewResultBinding.valueTextView.setText(ResHelper.getStringFromKey(getContext(), translatedValueText, translatedValueText));

            //Add the inflated view to the main output results container
            binding.results.addView(viewResultBinding.getRoot());
        }

        initialiseBottomNavBar();

        // Set the toolbar title and right menu
        setToolbar(titleStringDescriptor, new TopLeftToolbarCloseButton(), new TopRightOutputScreenMenu(!helpVideoPath.isEmpty(), entityId >= 0));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressedFromActivity() {
        getStandardNavActivity().navGoBackToPreviousFragment();
    }

    @Override
    public void onTopLeftUpButtonPressedFromActivity() {
        // A new cycle is opened on top of the screen before it, so up goes back two fragments. A
        // saved entity goes back one.
        getStandardNavActivity().navGoBackNumberOfFragments(entityId < 0 ? 2 : 1);
    }

    // endregion


    // =============================
    // region Private Helper Functions
    // =============================


    private void initialiseBottomNavBar() {
        // Only a new cycle has a bottom bar. It has just a "previous" button, and the right button
        // is disabled and has no text.
        if (entityId < 0) {
            // Show a bottom nav bar only for a new cycle
            binding.bottomNavBar.setLeftButtonIsEnabled(true);
            binding.bottomNavBar.setRightButtonEnabled(false);

            binding.bottomNavBar.setLeftButtonText(new IdStringDescriptor(R.string.cycle_screen_previous));
            binding.bottomNavBar.setRightButtonText(null);

            binding.bottomNavBar.setListener(new BottomNavBar.NavBarListener() {
                @Override
                public void leftButtonClicked() {
                    getStandardNavActivity().navGoBackToPreviousFragment();
                }

                @Override
                public void rightButtonClicked() {
                    // Not used
                }
            });
        } else {
            // Don't show a bottom nav bar at all when viewing an existing saved cycle
            binding.bottomNavBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onTopRightToolbarButtonClicked(int androidMenuItemId) {
        // Menu item ids are compared with enum ordinals. Reordering TopRightToolbarMenuItemType
        // changes which branch each button reaches.
        if (androidMenuItemId == TopRightToolbarMenuItemType.BUTTON_VIDEO.ordinal()) {
            // The path is recomputed from the model rather than taken from setupView.
            String helpVideoPath = cycleModel.parseWithTags(cycleModel.cycleDefinition.helpVideoFormat,0);

            //Create the VideoAndStateDescriptor with settings for the video
            VideoAndStateDescriptor videoAndStateDescriptor = new VideoAndStateDescriptor(
                    new AssetsFilePathDescriptor(helpVideoPath), null, 1.7910448f, 0, true);

            //Started the full screen video activity
            Intent intent = VideoFullScreenActivity.getIntentForActivityWithArgs(getActivity(), videoAndStateDescriptor, 4);
            getActivity().startActivity(intent);
        } else if (androidMenuItemId == TopRightToolbarMenuItemType.BUTTON_SHARE.ordinal()) {

            StaticAnalytics.logEvent("code_shared", null, null);

            // The shared text is the output code, a blank line, then the attribution string.
            String outputCodeToShare = cycleModel.generateOutputCode() + "\n\n" + ResHelper.getStringFromId(Objects.requireNonNull(App.getAppInstance()).getBaseContext(), R.string.code_generated_by_goprobe);

            // User wants to share this code to another app
            String manufacturer = Build.MANUFACTURER;
            // The match ignores case.
            if (manufacturer.toLowerCase().contains("samsung")) {
                // Samsung devices share through the ShareCompat chooser
                ShareCompat.IntentBuilder.from(getActivity())
                        .setType("text/plain")
                        .setText(outputCodeToShare)
                        .startChooser();
            } else {
                // Other devices use the default share popup
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, outputCodeToShare);
                sendIntent.setType("text/plain");
                this.startActivity(sendIntent);
            }
        } else if (androidMenuItemId == TopRightToolbarMenuItemType.BUTTON_EDIT.ordinal() && entityId >= 0) {
            //Navigate to a new Cycle Fragment with this entity
            SavedOutputCodeEntity entity = getGoProbeDatabase().getSavedOutputCodesDao().getSavedOutputCodeEntityWithId(entityId);
            openNewCycleFragmentForEditingSavedCycle(entity);
        } else if (androidMenuItemId == TopRightToolbarMenuItemType.BUTTON_SAVE.ordinal()) {
            //Get a free display name before adding any suffixes
            String freeDisplayName = titleStringDescriptor.evaluate(getActivity());
            // For a saved entity the title is its given name. Saving "Bore" when "Bore" exists
            // therefore offers "Bore 1".
            freeDisplayName = getFreeDisplayNameToSaveCycleAs(freeDisplayName);

            //Show the alert dialogue with this default name
            final WhiteAlertDialogWithTextInput alertDialog = new WhiteAlertDialogWithTextInput(getActivity());
            alertDialog.setTitle(ResHelper.getStringFromId(Objects.requireNonNull(App.getAppInstance()).getBaseContext(), R.string.save_as));
            alertDialog.setMessage(null);
            alertDialog.setHintText(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.cycle_name));
            alertDialog.setDefaultText(freeDisplayName);
            // The entered text is saved exactly as typed. Only the suggested default was made
            // unique.
            alertDialog.setPositiveButton(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.initial_setup_ok), (view) -> new SavedCyclesSaver().saveCycle(((MainActivity) getActivity()).getGoProbeDatabase().getSavedOutputCodesDao(), alertDialog.getEnteredText(), cycleModel, cycleModel.getMapForConditionalValueBasedOnRules()));
            alertDialog.setNegativeButton(ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.cancel), (view) -> {
            });
            alertDialog.show();
        }
    }

    /**
     * Finds a free display name to save the new cycle with (that is not already present in the saved cycles database).
     * We find all saved cycles with this controller with this name or this name followed by a numeric suffix, and find the maximum numeric suffix.
     * If any such cycle exists, the name is the desired name with this maximum numeric suffix +1 appended (a plain match counts as 0).
     *
     * @param desiredNewCycleName the name of this cycle before any suffixes are added (can eg. include "(1)" within the name if the user entered that name)
     * @return a unique desired new cycle name, given the names of saved cycles
     */
    private String getFreeDisplayNameToSaveCycleAs(String desiredNewCycleName) {
        //Update the name of this cycle just before saving, to ensure no overlap with previous entries (add suffix 1, 2, 3, 4 etc)
        List<SavedOutputCodeEntity> existingEntities = ((MainActivity) getActivity()).getGoProbeDatabase().getSavedOutputCodesDao().getAllSavedOutputCodeEntities();

        // Pattern.quote makes characters such as "(" or "." in the name match literally. Only a
        // single space followed by digits at the end counts as a suffix.
        Pattern p = Pattern.compile("^" + Pattern.quote(desiredNewCycleName) + " ([0-9]+)$");

        //Keep a track of the max number found (-1 represents no existing entities matching original name)
        int maxNumberFound = -1;

        for (SavedOutputCodeEntity entity : existingEntities) {
            //Make sure the entity is for this controller
            if (!entity.controllerTypeId.equals(SharedPreferencesHelper.getSavedController())) {
                continue;
            }

            if (entity.givenName.equals(desiredNewCycleName)) {
                //We know one match exists whilst looking, but don't want to append any number here yet. Keep track that there is at least 1 existing match (the current 'maxNumberFound' if nobody else matches is = 0)
                maxNumberFound = Math.max(maxNumberFound, 0);
            } else {
                //Create a matcher for this pattern to keep track of the greatest numeric suffix
                Matcher matcher = p.matcher(entity.givenName);
                //If this entity matches the given pattern, then it may have a new number that is higher than we've found so far
                if (matcher.matches()) {
                    try {
                        // Digit runs too long for an int throw NumberFormatException, and those
                        // entries are ignored.
                        int number = Integer.parseInt(matcher.group(1));

                        //If no error, then this is a new max number
                        maxNumberFound = Math.max(maxNumberFound, number);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                }
            }
        }

        //Set an original name (a name with suffix +1 if a match already existed)
        return maxNumberFound < 0 ? desiredNewCycleName : desiredNewCycleName + " " + (maxNumberFound+1);
    }

}
// endregion
