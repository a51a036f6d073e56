/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * answers the reverse lookups the data binding runtime asks for. A resource id is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 18. The switch in getDataBinder
 * then uses that number to pick a binding class, after checking the root view's tag string.
 * getLayoutId goes the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * All tables are static, filled once in static initializers and only read afterwards.
 */
package com.elrovex.idt.goprobe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.databinding.ActivityMainBindingImpl;
import com.elrovex.idt.goprobe.databinding.ActivityOutputBindingImpl;
import com.elrovex.idt.goprobe.databinding.ActivityWelcomeDisclaimerBindingImpl;
import com.elrovex.idt.goprobe.databinding.CustomZoomableTextViewBindingImpl;
import com.elrovex.idt.goprobe.databinding.FragmentAboutBindingImpl;
import com.elrovex.idt.goprobe.databinding.FragmentAlarmCauseActionBindingImpl;
import com.elrovex.idt.goprobe.databinding.FragmentConfirmationScreenPopupBindingImpl;
import com.elrovex.idt.goprobe.databinding.FragmentCycleBindingImpl;
import com.elrovex.idt.goprobe.databinding.FragmentInfoTextBindingImpl;
import com.elrovex.idt.goprobe.databinding.FragmentLegalBindingImpl;
import com.elrovex.idt.goprobe.databinding.FragmentMacroSoftwareScreenBindingImpl;
import com.elrovex.idt.goprobe.databinding.FragmentPrivacyBindingImpl;
import com.elrovex.idt.goprobe.databinding.FragmentSavedCycleListBindingImpl;
import com.elrovex.idt.goprobe.databinding.FragmentSettingsBindingImpl;
import com.elrovex.idt.goprobe.databinding.FragmentTelemetryBindingImpl;
import com.elrovex.idt.goprobe.databinding.GenericOnboardngLayoutBindingImpl;
import com.elrovex.idt.goprobe.databinding.ItemInListSavedCycleBindingImpl;
import com.elrovex.idt.goprobe.databinding.ViewResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their generated data binding classes.
 */

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYOUTPUT = 2;

  private static final int LAYOUT_ACTIVITYWELCOMEDISCLAIMER = 3;

  private static final int LAYOUT_CUSTOMZOOMABLETEXTVIEW = 4;

  private static final int LAYOUT_FRAGMENTABOUT = 5;

  private static final int LAYOUT_FRAGMENTALARMCAUSEACTION = 6;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONSCREENPOPUP = 7;

  private static final int LAYOUT_FRAGMENTCYCLE = 8;

  private static final int LAYOUT_FRAGMENTINFOTEXT = 9;

  private static final int LAYOUT_FRAGMENTLEGAL = 10;

  private static final int LAYOUT_FRAGMENTMACROSOFTWARESCREEN = 11;

  private static final int LAYOUT_FRAGMENTPRIVACY = 12;

  private static final int LAYOUT_FRAGMENTSAVEDCYCLELIST = 13;

  private static final int LAYOUT_FRAGMENTSETTINGS = 14;

  private static final int LAYOUT_FRAGMENTTELEMETRY = 15;

  private static final int LAYOUT_GENERICONBOARDNGLAYOUT = 16;

  private static final int LAYOUT_ITEMINLISTSAVEDCYCLE = 17;

  private static final int LAYOUT_VIEWRESULT = 18;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 18 matches the 18 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // A layout listed here also needs a case in the switch of getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without the case, a known id falls out of the switch and returns null.
    // Without the tag entry, getLayoutId returns 0 for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.activity_output, LAYOUT_ACTIVITYOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.activity_welcome_disclaimer, LAYOUT_ACTIVITYWELCOMEDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.custom_zoomable_text_view, LAYOUT_CUSTOMZOOMABLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.fragment_alarm_cause_action, LAYOUT_FRAGMENTALARMCAUSEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.fragment_confirmation_screen_popup, LAYOUT_FRAGMENTCONFIRMATIONSCREENPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.fragment_cycle, LAYOUT_FRAGMENTCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.fragment_info_text, LAYOUT_FRAGMENTINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.fragment_legal, LAYOUT_FRAGMENTLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.fragment_macro_software_screen, LAYOUT_FRAGMENTMACROSOFTWARESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.fragment_saved_cycle_list, LAYOUT_FRAGMENTSAVEDCYCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.fragment_telemetry, LAYOUT_FRAGMENTTELEMETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.generic_onboardng_layout, LAYOUT_GENERICONBOARDNGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.item_in_list_saved_cycle, LAYOUT_ITEMINLISTSAVEDCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrovex.idt.goprobe.R.layout.view_result, LAYOUT_VIEWRESULT);
  }

  /**
   * Resolves a single-root layout. It returns null for ids not in the table, throws for an
   * untagged root view or a mismatched tag, and otherwise builds the binding class picked by the
   * switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Any id never put into the table reads as 0, skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this mapper's, so foreign ids
      // never require a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: the resource id for fragment_cycle maps to 8 and selects LAYOUT_FRAGMENTCYCLE. A
      // root tagged "layout/fragment_cycle_0" then yields a FragmentCycleBindingImpl, and any
      // other tag reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // match and reaches the throw instead of causing a cast error.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A known layout with the wrong tag is treated as an error rather than a null result,
          // and the message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTPUT: {
          if ("layout/activity_output_0".equals(tag)) {
            return new ActivityOutputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_output is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMEDISCLAIMER: {
          if ("layout/activity_welcome_disclaimer_0".equals(tag)) {
            return new ActivityWelcomeDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMZOOMABLETEXTVIEW: {
          if ("layout/custom_zoomable_text_view_0".equals(tag)) {
            return new CustomZoomableTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_zoomable_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARMCAUSEACTION: {
          if ("layout/fragment_alarm_cause_action_0".equals(tag)) {
            return new FragmentAlarmCauseActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_cause_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONSCREENPOPUP: {
          if ("layout/fragment_confirmation_screen_popup_0".equals(tag)) {
            return new FragmentConfirmationScreenPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_screen_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCYCLE: {
          if ("layout/fragment_cycle_0".equals(tag)) {
            return new FragmentCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOTEXT: {
          if ("layout/fragment_info_text_0".equals(tag)) {
            return new FragmentInfoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGAL: {
          if ("layout/fragment_legal_0".equals(tag)) {
            return new FragmentLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMACROSOFTWARESCREEN: {
          if ("layout/fragment_macro_software_screen_0".equals(tag)) {
            return new FragmentMacroSoftwareScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_macro_software_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDCYCLELIST: {
          if ("layout/fragment_saved_cycle_list_0".equals(tag)) {
            return new FragmentSavedCycleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_cycle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELEMETRY: {
          if ("layout/fragment_telemetry_0".equals(tag)) {
            return new FragmentTelemetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telemetry is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICONBOARDNGLAYOUT: {
          if ("layout/generic_onboardng_layout_0".equals(tag)) {
            return new GenericOnboardngLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_onboardng_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTSAVEDCYCLE: {
          if ("layout/item_in_list_saved_cycle_0".equals(tag)) {
            return new ItemInListSavedCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_saved_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESULT: {
          if ("layout/view_result_0".equals(tag)) {
            return new ViewResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known id either returns a
    // binding or throws inside its case.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null before any lookup, so views[0] is never
   * read out of bounds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId =  INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id, the only check is that the first view has a tag; there is no switch here, so
    // a tagged first view still leads to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view tag string back to its layout resource id. A null tag or a tag missing from
   * the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_settings_0" yields R.layout.fragment_settings, while
    // "layout/fragment_settings_1" is absent and gives 0. The lookup is an exact string match,
    // with no parsing of the tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, such as 1 giving "isChecked". Ids other
   * than 0, 1 and 2 give null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers the runtime should consult for layouts or ids this one does not
   * know: the base adapters mapper and the library module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrovex.dynamicMvpLibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is built on the first call to
   * convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0 to 2 are dense and start at 0, unlike the layout numbers, because this table is read
      // by SparseArray.get, which returns null for a missing id.
      sKeys.put(0, "_all");
      sKeys.put(1, "isChecked");
      sKeys.put(2, "isExpanded");
    }
  }

  /**
   * Holds the tag-to-resource table; like InnerBrLookup, it is built on first use, which here is
   * the first non-null call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key must equal, character for character, the tag string checked in the matching
      // switch case of getDataBinder, so the two directions of lookup agree.
      sKeys.put("layout/activity_main_0", com.elrovex.idt.goprobe.R.layout.activity_main);
      sKeys.put("layout/activity_output_0", com.elrovex.idt.goprobe.R.layout.activity_output);
      sKeys.put("layout/activity_welcome_disclaimer_0", com.elrovex.idt.goprobe.R.layout.activity_welcome_disclaimer);
      sKeys.put("layout/custom_zoomable_text_view_0", com.elrovex.idt.goprobe.R.layout.custom_zoomable_text_view);
      sKeys.put("layout/fragment_about_0", com.elrovex.idt.goprobe.R.layout.fragment_about);
      sKeys.put("layout/fragment_alarm_cause_action_0", com.elrovex.idt.goprobe.R.layout.fragment_alarm_cause_action);
      sKeys.put("layout/fragment_confirmation_screen_popup_0", com.elrovex.idt.goprobe.R.layout.fragment_confirmation_screen_popup);
      sKeys.put("layout/fragment_cycle_0", com.elrovex.idt.goprobe.R.layout.fragment_cycle);
      sKeys.put("layout/fragment_info_text_0", com.elrovex.idt.goprobe.R.layout.fragment_info_text);
      sKeys.put("layout/fragment_legal_0", com.elrovex.idt.goprobe.R.layout.fragment_legal);
      sKeys.put("layout/fragment_macro_software_screen_0", com.elrovex.idt.goprobe.R.layout.fragment_macro_software_screen);
      sKeys.put("layout/fragment_privacy_0", com.elrovex.idt.goprobe.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_saved_cycle_list_0", com.elrovex.idt.goprobe.R.layout.fragment_saved_cycle_list);
      sKeys.put("layout/fragment_settings_0", com.elrovex.idt.goprobe.R.layout.fragment_settings);
      sKeys.put("layout/fragment_telemetry_0", com.elrovex.idt.goprobe.R.layout.fragment_telemetry);
      sKeys.put("layout/generic_onboardng_layout_0", com.elrovex.idt.goprobe.R.layout.generic_onboardng_layout);
      sKeys.put("layout/item_in_list_saved_cycle_0", com.elrovex.idt.goprobe.R.layout.item_in_list_saved_cycle);
      sKeys.put("layout/view_result_0", com.elrovex.idt.goprobe.R.layout.view_result);
    }
  }
}
