/*
 * Turns an Android layout resource id plus an inflated root view into the matching ViewDataBinding
 * object, and answers the reverse lookups the data binding library asks of a mapper. Binding runs
 * in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local constant from 1
 * to 49, then getDataBinder switches on that constant and checks the root view's tag string before
 * building the binding. getLayoutId goes the other way, from a tag string back to a resource id,
 * through InnerLayoutIdLookup. convertBrIdToString maps binding variable ids to their names
 * through InnerBrLookup. Every table is static and filled in a static initializer, so no instance
 * state is shared and no call order is needed.
 */
package com.elrovex.dynamicMvpLibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.databinding.ActivityVideoFullscreenLandscapeBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.CustomMediaControllerBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.CustomVideoViewBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.FragmentSelectItemFromListBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableInfoPanelWithSmallImageBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListBlueStyleButtonViewBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownAdapterDoubleRowBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownAdapterSingleRowBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownOuterBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListExpanderBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListGreyButtonSquareEdgeBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListMaterialDesignTabsBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListNumericEditTextViewBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListNumericEditTextViewWithbuttonBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListNumericSliderViewBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListOrangeButtonBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListOrangeButtonSquareEdgeBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListSegmentedControlOuterBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListToggleButtonOuterBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListBlueLinkButtonStyleBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithLargeIndentedImageBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithSmallImageBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithoutImageBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListDisabledCheckBoxBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListDropdownButtonWithWhiteTextboxBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListEnabledCheckBoxBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListExpandableSectionWithChildrenBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListGradientDividerBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListGreySquareEdgeButtonBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListLabelWithBoldValueBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListLeftImageAboveTextBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListNc4SwitchInRoundedRectBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListOrangeRoundedCornerButtonBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListOrangeSquareEdgeButtonBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListRoundedRectCardviewWithContentsBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListTextViewWithInfoButtonBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewBottomNavBarBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewBottomWhiteSnackbarBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewExpandableItemInListHolderBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewLabelWithInfoButtonHeaderBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewOnboardingInnerContentsBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewOnboardingLayoutIndividualScreenBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewOnboardingLayoutInnerBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewOnboardingLayoutOuterBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewStandardCustomizableToolbarBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewWhiteAlertDialogBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewWhiteAlertDialogIndividualMultiSelectOptionBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewWhiteAlertDialogTextInputBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewWhiteAlertDialogWithMultiSelectOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables for one set of layouts: resource id to local constant, tag string to resource
 * id, and the constant switch in getDataBinder. Adding or removing a layout means changing all
 * three the same way, or lookups will disagree with each other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants only need to be distinct and greater than zero. Zero is reserved because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as "not
   * one of ours".
   */
  private static final int LAYOUT_ACTIVITYVIDEOFULLSCREENLANDSCAPE = 1;

  /**
   * The numbers follow the alphabetical order of the layout names. Nothing depends on that order,
   * only on each value being unique and positive.
   */
  private static final int LAYOUT_CUSTOMMEDIACONTROLLER = 2;

  private static final int LAYOUT_CUSTOMVIDEOVIEW = 3;

  private static final int LAYOUT_FRAGMENTSELECTITEMFROMLIST = 4;

  private static final int LAYOUT_INTERACTABLEINFOPANELWITHSMALLIMAGE = 5;

  /**
   * Constants 6 through 19 cover the interactable_item_in_list layouts. Each constant is one case
   * label in getDataBinder, so two layouts sharing a number would not compile as a switch.
   */
  private static final int LAYOUT_INTERACTABLEITEMINLISTBLUESTYLEBUTTONVIEW = 6;

  private static final int LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERDOUBLEROW = 7;

  private static final int LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERSINGLEROW = 8;

  private static final int LAYOUT_INTERACTABLEITEMINLISTDROPDOWNOUTER = 9;

  private static final int LAYOUT_INTERACTABLEITEMINLISTEXPANDER = 10;

  private static final int LAYOUT_INTERACTABLEITEMINLISTGREYBUTTONSQUAREEDGE = 11;

  private static final int LAYOUT_INTERACTABLEITEMINLISTMATERIALDESIGNTABS = 12;

  private static final int LAYOUT_INTERACTABLEITEMINLISTNUMERICEDITTEXTVIEW = 13;

  private static final int LAYOUT_INTERACTABLEITEMINLISTNUMERICEDITTEXTVIEWWITHBUTTON = 14;

  private static final int LAYOUT_INTERACTABLEITEMINLISTNUMERICSLIDERVIEW = 15;

  private static final int LAYOUT_INTERACTABLEITEMINLISTORANGEBUTTON = 16;

  private static final int LAYOUT_INTERACTABLEITEMINLISTORANGEBUTTONSQUAREEDGE = 17;

  private static final int LAYOUT_INTERACTABLEITEMINLISTSEGMENTEDCONTROLOUTER = 18;

  private static final int LAYOUT_INTERACTABLEITEMINLISTTOGGLEBUTTONOUTER = 19;

  /**
   * Constants 20 through 36 cover the item_in_list layouts. A layout that is in neither this range
   * nor the other ranges has no constant, and getDataBinder returns null for it.
   */
  private static final int LAYOUT_ITEMINLISTBLUELINKBUTTONSTYLE = 20;

  private static final int LAYOUT_ITEMINLISTBUTTONWITHLARGEINDENTEDIMAGE = 21;

  private static final int LAYOUT_ITEMINLISTBUTTONWITHSMALLIMAGE = 22;

  private static final int LAYOUT_ITEMINLISTBUTTONWITHOUTIMAGE = 23;

  private static final int LAYOUT_ITEMINLISTDISABLEDCHECKBOX = 24;

  private static final int LAYOUT_ITEMINLISTDROPDOWNBUTTONWITHWHITETEXTBOX = 25;

  private static final int LAYOUT_ITEMINLISTENABLEDCHECKBOX = 26;

  private static final int LAYOUT_ITEMINLISTEXPANDABLESECTIONWITHCHILDREN = 27;

  private static final int LAYOUT_ITEMINLISTGRADIENTDIVIDER = 28;

  private static final int LAYOUT_ITEMINLISTGREYSQUAREEDGEBUTTON = 29;

  private static final int LAYOUT_ITEMINLISTLABELWITHBOLDVALUE = 30;

  private static final int LAYOUT_ITEMINLISTLEFTIMAGEABOVETEXT = 31;

  private static final int LAYOUT_ITEMINLISTNC4SWITCHINROUNDEDRECT = 32;

  private static final int LAYOUT_ITEMINLISTORANGEROUNDEDCORNERBUTTON = 33;

  private static final int LAYOUT_ITEMINLISTORANGESQUAREEDGEBUTTON = 34;

  private static final int LAYOUT_ITEMINLISTROUNDEDRECTCARDVIEWWITHCONTENTS = 35;

  private static final int LAYOUT_ITEMINLISTTEXTVIEWWITHINFOBUTTON = 36;

  /**
   * Constants 37 through 49 cover the view_ layouts, which include the onboarding, alert dialog,
   * toolbar, snackbar and bottom navigation layouts.
   */
  private static final int LAYOUT_VIEWBOTTOMNAVBAR = 37;

  private static final int LAYOUT_VIEWBOTTOMWHITESNACKBAR = 38;

  private static final int LAYOUT_VIEWEXPANDABLEITEMINLISTHOLDER = 39;

  private static final int LAYOUT_VIEWLABELWITHINFOBUTTONHEADER = 40;

  private static final int LAYOUT_VIEWONBOARDINGINNERCONTENTS = 41;

  private static final int LAYOUT_VIEWONBOARDINGLAYOUTINDIVIDUALSCREEN = 42;

  private static final int LAYOUT_VIEWONBOARDINGLAYOUTINNER = 43;

  private static final int LAYOUT_VIEWONBOARDINGLAYOUTOUTER = 44;

  private static final int LAYOUT_VIEWSTANDARDCUSTOMIZABLETOOLBAR = 45;

  private static final int LAYOUT_VIEWWHITEALERTDIALOG = 46;

  private static final int LAYOUT_VIEWWHITEALERTDIALOGINDIVIDUALMULTISELECTOPTION = 47;

  private static final int LAYOUT_VIEWWHITEALERTDIALOGTEXTINPUT = 48;

  /**
   * 49 is the highest constant and also the number of layouts. It matches the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWWHITEALERTDIALOGWITHMULTISELECTOPTIONS = 49;

  /**
   * Keyed by R.layout resource id, with the local constant as the value. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so lookups take logarithmic time and need no
   * Integer boxing. The capacity of 49 holds every entry put below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once, when the class is initialised, so the table is full before getDataBinder can read
    // it. Putting the same resource id twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_fullscreen_landscape, LAYOUT_ACTIVITYVIDEOFULLSCREENLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_media_controller, LAYOUT_CUSTOMMEDIACONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_video_view, LAYOUT_CUSTOMVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_item_from_list, LAYOUT_FRAGMENTSELECTITEMFROMLIST);
    // From here the interactable layouts are entered in the same order as their constants. The
    // order of puts does not matter, because SparseIntArray sorts keys as they are inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_info_panel_with_small_image, LAYOUT_INTERACTABLEINFOPANELWITHSMALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_blue_style_button_view, LAYOUT_INTERACTABLEITEMINLISTBLUESTYLEBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_dropdown_adapter_double_row, LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERDOUBLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_dropdown_adapter_single_row, LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERSINGLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_dropdown_outer, LAYOUT_INTERACTABLEITEMINLISTDROPDOWNOUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_expander, LAYOUT_INTERACTABLEITEMINLISTEXPANDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_grey_button_square_edge, LAYOUT_INTERACTABLEITEMINLISTGREYBUTTONSQUAREEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_material_design_tabs, LAYOUT_INTERACTABLEITEMINLISTMATERIALDESIGNTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_numeric_edit_text_view, LAYOUT_INTERACTABLEITEMINLISTNUMERICEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_numeric_edit_text_view_withbutton, LAYOUT_INTERACTABLEITEMINLISTNUMERICEDITTEXTVIEWWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_numeric_slider_view, LAYOUT_INTERACTABLEITEMINLISTNUMERICSLIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_orange_button, LAYOUT_INTERACTABLEITEMINLISTORANGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_orange_button_square_edge, LAYOUT_INTERACTABLEITEMINLISTORANGEBUTTONSQUAREEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_segmented_control_outer, LAYOUT_INTERACTABLEITEMINLISTSEGMENTEDCONTROLOUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_toggle_button_outer, LAYOUT_INTERACTABLEITEMINLISTTOGGLEBUTTONOUTER);
    // The item_in_list entries map to constants 20 to 36. Each R.layout value here must be the
    // same resource id the caller passes as layoutId, or the lookup returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_blue_link_button_style, LAYOUT_ITEMINLISTBLUELINKBUTTONSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_button_with_large_indented_image, LAYOUT_ITEMINLISTBUTTONWITHLARGEINDENTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_button_with_small_image, LAYOUT_ITEMINLISTBUTTONWITHSMALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_button_without_image, LAYOUT_ITEMINLISTBUTTONWITHOUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_disabled_check_box, LAYOUT_ITEMINLISTDISABLEDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_dropdown_button_with_white_textbox, LAYOUT_ITEMINLISTDROPDOWNBUTTONWITHWHITETEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_enabled_check_box, LAYOUT_ITEMINLISTENABLEDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_expandable_section_with_children, LAYOUT_ITEMINLISTEXPANDABLESECTIONWITHCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_gradient_divider, LAYOUT_ITEMINLISTGRADIENTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_grey_square_edge_button, LAYOUT_ITEMINLISTGREYSQUAREEDGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_label_with_bold_value, LAYOUT_ITEMINLISTLABELWITHBOLDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_left_image_above_text, LAYOUT_ITEMINLISTLEFTIMAGEABOVETEXT);
    // The nc4 name is used as it stands. It has its own constant, tag string and binding class,
    // just like every other entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_nc4_switch_in_rounded_rect, LAYOUT_ITEMINLISTNC4SWITCHINROUNDEDRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_orange_rounded_corner_button, LAYOUT_ITEMINLISTORANGEROUNDEDCORNERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_orange_square_edge_button, LAYOUT_ITEMINLISTORANGESQUAREEDGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_rounded_rect_cardview_with_contents, LAYOUT_ITEMINLISTROUNDEDRECTCARDVIEWWITHCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_text_view_with_info_button, LAYOUT_ITEMINLISTTEXTVIEWWITHINFOBUTTON);
    // The view_ entries map to constants 37 to 49.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_nav_bar, LAYOUT_VIEWBOTTOMNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_white_snackbar, LAYOUT_VIEWBOTTOMWHITESNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expandable_item_in_list_holder, LAYOUT_VIEWEXPANDABLEITEMINLISTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_with_info_button_header, LAYOUT_VIEWLABELWITHINFOBUTTONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_inner_contents, LAYOUT_VIEWONBOARDINGINNERCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_layout_individual_screen, LAYOUT_VIEWONBOARDINGLAYOUTINDIVIDUALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_layout_inner, LAYOUT_VIEWONBOARDINGLAYOUTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_layout_outer, LAYOUT_VIEWONBOARDINGLAYOUTOUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_standard_customizable_toolbar, LAYOUT_VIEWSTANDARDCUSTOMIZABLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_white_alert_dialog, LAYOUT_VIEWWHITEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_white_alert_dialog_individual_multi_select_option, LAYOUT_VIEWWHITEALERTDIALOGINDIVIDUALMULTISELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_white_alert_dialog_text_input, LAYOUT_VIEWWHITEALERTDIALOGTEXTINPUT);
    // The last of the 49 entries. Any layout added to the switch in getDataBinder also needs a put
    // here, or its case can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_white_alert_dialog_with_multi_select_options, LAYOUT_VIEWWHITEALERTDIALOGWITHMULTISELECTOPTIONS);
  }

  /**
   * Builds the binding for a layout whose whole tree hangs under one root view. It returns null
   * when the resource id is not in this mapper's table. It throws when the id is known but the
   * root view's tag is missing or does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, not an exception. For example, the id of custom_video_view
    // gives 3, while an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive constants are handled. A 0 from an unknown id skips straight to the final
    // return null, without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only. It must have been set to the layout's tag string
      // before this call, or the checks below fail.
      final Object tag = view.getTag();
      // A known layout with an untagged root throws a plain RuntimeException. This happens before
      // the switch, so it reports no layout name.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string, then builds the matching BindingImpl
      // with the same component and view. Any other tag throws IllegalArgumentException, so a view
      // inflated from a different layout is never bound by mistake.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEOFULLSCREENLANDSCAPE: {
          // equals is called on the literal, so a tag that is not a String simply does not match.
          // It then falls to the throw, which prints the tag through string concatenation.
          if ("layout/activity_video_fullscreen_landscape_0".equals(tag)) {
            return new ActivityVideoFullscreenLandscapeBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag. For example, passing this
          // layout's id with a view tagged "layout/custom_video_view_0" throws here, because that
          // string belongs to case 3.
          throw new IllegalArgumentException("The tag for activity_video_fullscreen_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMEDIACONTROLLER: {
          // Case 2 only accepts "layout/custom_media_controller_0". The tag string must be the
          // same as the key that InnerLayoutIdLookup maps back to this resource id.
          if ("layout/custom_media_controller_0".equals(tag)) {
            return new CustomMediaControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_media_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIDEOVIEW: {
          if ("layout/custom_video_view_0".equals(tag)) {
            return new CustomVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTITEMFROMLIST: {
          // Only the exact string matches. A different suffix, a different case or extra
          // whitespace all reach the throw below.
          if ("layout/fragment_select_item_from_list_0".equals(tag)) {
            return new FragmentSelectItemFromListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_item_from_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEINFOPANELWITHSMALLIMAGE: {
          if ("layout/interactable_info_panel_with_small_image_0".equals(tag)) {
            return new InteractableInfoPanelWithSmallImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_info_panel_with_small_image is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTBLUESTYLEBUTTONVIEW: {
          if ("layout/interactable_item_in_list_blue_style_button_view_0".equals(tag)) {
            return new InteractableItemInListBlueStyleButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_blue_style_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERDOUBLEROW: {
          // The double row and single row dropdown layouts below each have their own tag. A view
          // from one passed with the other's layout id throws instead of being bound.
          if ("layout/interactable_item_in_list_dropdown_adapter_double_row_0".equals(tag)) {
            return new InteractableItemInListDropdownAdapterDoubleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_dropdown_adapter_double_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERSINGLEROW: {
          if ("layout/interactable_item_in_list_dropdown_adapter_single_row_0".equals(tag)) {
            return new InteractableItemInListDropdownAdapterSingleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_dropdown_adapter_single_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTDROPDOWNOUTER: {
          // The dropdown outer layout is checked separately from the two adapter row layouts
          // above. Each constant leads to exactly one BindingImpl class.
          if ("layout/interactable_item_in_list_dropdown_outer_0".equals(tag)) {
            return new InteractableItemInListDropdownOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_dropdown_outer is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTEXPANDER: {
          if ("layout/interactable_item_in_list_expander_0".equals(tag)) {
            return new InteractableItemInListExpanderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_expander is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTGREYBUTTONSQUAREEDGE: {
          if ("layout/interactable_item_in_list_grey_button_square_edge_0".equals(tag)) {
            return new InteractableItemInListGreyButtonSquareEdgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_grey_button_square_edge is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTMATERIALDESIGNTABS: {
          if ("layout/interactable_item_in_list_material_design_tabs_0".equals(tag)) {
            return new InteractableItemInListMaterialDesignTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_material_design_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTNUMERICEDITTEXTVIEW: {
          if ("layout/interactable_item_in_list_numeric_edit_text_view_0".equals(tag)) {
            return new InteractableItemInListNumericEditTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_numeric_edit_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTNUMERICEDITTEXTVIEWWITHBUTTON: {
          // The "withbutton" variant has a tag of its own. Its tag string is longer than the plain
          // numeric edit text tag, but equals needs a full match, so neither tag is accepted for
          // the other layout.
          if ("layout/interactable_item_in_list_numeric_edit_text_view_withbutton_0".equals(tag)) {
            return new InteractableItemInListNumericEditTextViewWithbuttonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_numeric_edit_text_view_withbutton is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTNUMERICSLIDERVIEW: {
          if ("layout/interactable_item_in_list_numeric_slider_view_0".equals(tag)) {
            return new InteractableItemInListNumericSliderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_numeric_slider_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTORANGEBUTTON: {
          if ("layout/interactable_item_in_list_orange_button_0".equals(tag)) {
            return new InteractableItemInListOrangeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_orange_button is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTORANGEBUTTONSQUAREEDGE: {
          if ("layout/interactable_item_in_list_orange_button_square_edge_0".equals(tag)) {
            return new InteractableItemInListOrangeButtonSquareEdgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_orange_button_square_edge is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTSEGMENTEDCONTROLOUTER: {
          if ("layout/interactable_item_in_list_segmented_control_outer_0".equals(tag)) {
            return new InteractableItemInListSegmentedControlOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_segmented_control_outer is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTTOGGLEBUTTONOUTER: {
          // Returning from inside the case block ends the method. No case falls through to the
          // next one, because each block either returns or throws.
          if ("layout/interactable_item_in_list_toggle_button_outer_0".equals(tag)) {
            return new InteractableItemInListToggleButtonOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_toggle_button_outer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTBLUELINKBUTTONSTYLE: {
          if ("layout/item_in_list_blue_link_button_style_0".equals(tag)) {
            return new ItemInListBlueLinkButtonStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_blue_link_button_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTBUTTONWITHLARGEINDENTEDIMAGE: {
          if ("layout/item_in_list_button_with_large_indented_image_0".equals(tag)) {
            return new ItemInListButtonWithLargeIndentedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_button_with_large_indented_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTBUTTONWITHSMALLIMAGE: {
          if ("layout/item_in_list_button_with_small_image_0".equals(tag)) {
            return new ItemInListButtonWithSmallImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_button_with_small_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTBUTTONWITHOUTIMAGE: {
          if ("layout/item_in_list_button_without_image_0".equals(tag)) {
            return new ItemInListButtonWithoutImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_button_without_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTDISABLEDCHECKBOX: {
          // The disabled check box and enabled check box layouts map to different binding classes,
          // 24 and 26, even though their names differ by one word.
          if ("layout/item_in_list_disabled_check_box_0".equals(tag)) {
            return new ItemInListDisabledCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_disabled_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTDROPDOWNBUTTONWITHWHITETEXTBOX: {
          if ("layout/item_in_list_dropdown_button_with_white_textbox_0".equals(tag)) {
            return new ItemInListDropdownButtonWithWhiteTextboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_dropdown_button_with_white_textbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTENABLEDCHECKBOX: {
          if ("layout/item_in_list_enabled_check_box_0".equals(tag)) {
            return new ItemInListEnabledCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_enabled_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTEXPANDABLESECTIONWITHCHILDREN: {
          // Constant 27 builds the expandable section binding. It is chosen only by layoutId and
          // tag, never by what the view contains.
          if ("layout/item_in_list_expandable_section_with_children_0".equals(tag)) {
            return new ItemInListExpandableSectionWithChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_expandable_section_with_children is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTGRADIENTDIVIDER: {
          if ("layout/item_in_list_gradient_divider_0".equals(tag)) {
            return new ItemInListGradientDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_gradient_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTGREYSQUAREEDGEBUTTON: {
          if ("layout/item_in_list_grey_square_edge_button_0".equals(tag)) {
            return new ItemInListGreySquareEdgeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_grey_square_edge_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTLABELWITHBOLDVALUE: {
          if ("layout/item_in_list_label_with_bold_value_0".equals(tag)) {
            return new ItemInListLabelWithBoldValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_label_with_bold_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTLEFTIMAGEABOVETEXT: {
          if ("layout/item_in_list_left_image_above_text_0".equals(tag)) {
            return new ItemInListLeftImageAboveTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_left_image_above_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTNC4SWITCHINROUNDEDRECT: {
          // The nc4 switch layout follows the same rule: an exact tag match, or an
          // IllegalArgumentException.
          if ("layout/item_in_list_nc4_switch_in_rounded_rect_0".equals(tag)) {
            return new ItemInListNc4SwitchInRoundedRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_nc4_switch_in_rounded_rect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTORANGEROUNDEDCORNERBUTTON: {
          if ("layout/item_in_list_orange_rounded_corner_button_0".equals(tag)) {
            return new ItemInListOrangeRoundedCornerButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_orange_rounded_corner_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTORANGESQUAREEDGEBUTTON: {
          if ("layout/item_in_list_orange_square_edge_button_0".equals(tag)) {
            return new ItemInListOrangeSquareEdgeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_orange_square_edge_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTROUNDEDRECTCARDVIEWWITHCONTENTS: {
          if ("layout/item_in_list_rounded_rect_cardview_with_contents_0".equals(tag)) {
            return new ItemInListRoundedRectCardviewWithContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_rounded_rect_cardview_with_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTTEXTVIEWWITHINFOBUTTON: {
          if ("layout/item_in_list_text_view_with_info_button_0".equals(tag)) {
            return new ItemInListTextViewWithInfoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_text_view_with_info_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMNAVBAR: {
          // The view_ cases start here at constant 37 and run the same tag test as the earlier
          // cases.
          if ("layout/view_bottom_nav_bar_0".equals(tag)) {
            return new ViewBottomNavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_nav_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMWHITESNACKBAR: {
          if ("layout/view_bottom_white_snackbar_0".equals(tag)) {
            return new ViewBottomWhiteSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_white_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDABLEITEMINLISTHOLDER: {
          if ("layout/view_expandable_item_in_list_holder_0".equals(tag)) {
            return new ViewExpandableItemInListHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expandable_item_in_list_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABELWITHINFOBUTTONHEADER: {
          if ("layout/view_label_with_info_button_header_0".equals(tag)) {
            return new ViewLabelWithInfoButtonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_label_with_info_button_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGINNERCONTENTS: {
          // The four onboarding layouts, constants 41 to 44, each check their own tag. A nested
          // onboarding view has to be bound with its own layout id, not the outer one.
          if ("layout/view_onboarding_inner_contents_0".equals(tag)) {
            return new ViewOnboardingInnerContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_inner_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGLAYOUTINDIVIDUALSCREEN: {
          if ("layout/view_onboarding_layout_individual_screen_0".equals(tag)) {
            return new ViewOnboardingLayoutIndividualScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_layout_individual_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGLAYOUTINNER: {
          if ("layout/view_onboarding_layout_inner_0".equals(tag)) {
            return new ViewOnboardingLayoutInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_layout_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGLAYOUTOUTER: {
          if ("layout/view_onboarding_layout_outer_0".equals(tag)) {
            return new ViewOnboardingLayoutOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_layout_outer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTANDARDCUSTOMIZABLETOOLBAR: {
          if ("layout/view_standard_customizable_toolbar_0".equals(tag)) {
            return new ViewStandardCustomizableToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_standard_customizable_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWHITEALERTDIALOG: {
          // The plain alert dialog and the three dialog variants after it are separate entries.
          // Each needs its own tag string and builds its own class.
          if ("layout/view_white_alert_dialog_0".equals(tag)) {
            return new ViewWhiteAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_white_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWHITEALERTDIALOGINDIVIDUALMULTISELECTOPTION: {
          if ("layout/view_white_alert_dialog_individual_multi_select_option_0".equals(tag)) {
            return new ViewWhiteAlertDialogIndividualMultiSelectOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_white_alert_dialog_individual_multi_select_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWHITEALERTDIALOGTEXTINPUT: {
          if ("layout/view_white_alert_dialog_text_input_0".equals(tag)) {
            return new ViewWhiteAlertDialogTextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_white_alert_dialog_text_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWHITEALERTDIALOGWITHMULTISELECTOPTIONS: {
          // The last case. A positive constant with no matching case cannot happen while the
          // lookup table and the switch hold the same 49 values; if they drift apart, such a
          // constant would reach return null.
          if ("layout/view_white_alert_dialog_with_multi_select_options_0".equals(tag)) {
            return new ViewWhiteAlertDialogWithMultiSelectOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_white_alert_dialog_with_multi_select_options is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * The overload for layouts bound from several root views. Only the first view's tag is checked,
   * and no binding is built here for any layout in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource id to constant lookup as the single-view method. An unknown id again
    // gives 0 and leads straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the tag of views[0] must not be null, or this throws a RuntimeException.
    // A non-null tag passes through to the null return below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. So for this mapper, callers of the array form
    // always get null back.
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout resource id. It returns 0 for a null tag or
   * an unknown tag, the same "not found" value that the local constant lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first. HashMap would accept a null key, but no null key is stored, so the result
    // would be 0 anyway; this just skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The value is boxed, so a miss gives null rather than 0. For example,
    // "layout/view_bottom_nav_bar_0" gives R.layout.view_bottom_nav_bar, while
    // "layout/view_bottom_nav_bar_1" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check, so an unknown tag returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only ids 0, 1 and 2 are stored; any other id
   * returns null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initialiser. For example, localId 2
    // gives "isExpanded" and localId 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one dependency mapper, the DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. A new list and a new mapper instance are made on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Named with its full package because it has the same simple name as this class, which would
    // clash with an import.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable id to name table. As a static nested class it is initialised only
   * when it is first used, so the table is built on the first convertBrIdToString call rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three entries put below. The keys are the same small ints that
     * convertBrIdToString receives.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is paired with "_all". The two named variables take ids 1 and 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "isChecked");
      sKeys.put(2, "isExpanded");
    }
  }

  /**
   * Holds the tag string to resource id table used by getLayoutId. Like InnerBrLookup, it is
   * filled on first use, the first time getLayoutId gets a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must be the exact tag string that getDataBinder compares against for the same
     * layout. Otherwise getLayoutId and getDataBinder would disagree about which layout a view
     * belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each entry pairs a tag of the form "layout/<name>_0" with R.layout.<name>, the same
      // pairing used in the switch. Putting the same key twice would keep only the later value.
      sKeys.put("layout/activity_video_fullscreen_landscape_0", R.layout.activity_video_fullscreen_landscape);
      sKeys.put("layout/custom_media_controller_0", R.layout.custom_media_controller);
      sKeys.put("layout/custom_video_view_0", R.layout.custom_video_view);
      sKeys.put("layout/fragment_select_item_from_list_0", R.layout.fragment_select_item_from_list);
      sKeys.put("layout/interactable_info_panel_with_small_image_0", R.layout.interactable_info_panel_with_small_image);
      sKeys.put("layout/interactable_item_in_list_blue_style_button_view_0", R.layout.interactable_item_in_list_blue_style_button_view);
      sKeys.put("layout/interactable_item_in_list_dropdown_adapter_double_row_0", R.layout.interactable_item_in_list_dropdown_adapter_double_row);
      sKeys.put("layout/interactable_item_in_list_dropdown_adapter_single_row_0", R.layout.interactable_item_in_list_dropdown_adapter_single_row);
      sKeys.put("layout/interactable_item_in_list_dropdown_outer_0", R.layout.interactable_item_in_list_dropdown_outer);
      sKeys.put("layout/interactable_item_in_list_expander_0", R.layout.interactable_item_in_list_expander);
      sKeys.put("layout/interactable_item_in_list_grey_button_square_edge_0", R.layout.interactable_item_in_list_grey_button_square_edge);
      sKeys.put("layout/interactable_item_in_list_material_design_tabs_0", R.layout.interactable_item_in_list_material_design_tabs);
      sKeys.put("layout/interactable_item_in_list_numeric_edit_text_view_0", R.layout.interactable_item_in_list_numeric_edit_text_view);
      // The "withbutton" key is distinct from the plain numeric edit text key above it. HashMap
      // matches whole strings, so neither key can shadow the other.
      sKeys.put("layout/interactable_item_in_list_numeric_edit_text_view_withbutton_0", R.layout.interactable_item_in_list_numeric_edit_text_view_withbutton);
      sKeys.put("layout/interactable_item_in_list_numeric_slider_view_0", R.layout.interactable_item_in_list_numeric_slider_view);
      sKeys.put("layout/interactable_item_in_list_orange_button_0", R.layout.interactable_item_in_list_orange_button);
      sKeys.put("layout/interactable_item_in_list_orange_button_square_edge_0", R.layout.interactable_item_in_list_orange_button_square_edge);
      sKeys.put("layout/interactable_item_in_list_segmented_control_outer_0", R.layout.interactable_item_in_list_segmented_control_outer);
      sKeys.put("layout/interactable_item_in_list_toggle_button_outer_0", R.layout.interactable_item_in_list_toggle_button_outer);
      sKeys.put("layout/item_in_list_blue_link_button_style_0", R.layout.item_in_list_blue_link_button_style);
      sKeys.put("layout/item_in_list_button_with_large_indented_image_0", R.layout.item_in_list_button_with_large_indented_image);
      sKeys.put("layout/item_in_list_button_with_small_image_0", R.layout.item_in_list_button_with_small_image);
      sKeys.put("layout/item_in_list_button_without_image_0", R.layout.item_in_list_button_without_image);
      sKeys.put("layout/item_in_list_disabled_check_box_0", R.layout.item_in_list_disabled_check_box);
      sKeys.put("layout/item_in_list_dropdown_button_with_white_textbox_0", R.layout.item_in_list_dropdown_button_with_white_textbox);
      sKeys.put("layout/item_in_list_enabled_check_box_0", R.layout.item_in_list_enabled_check_box);
      sKeys.put("layout/item_in_list_expandable_section_with_children_0", R.layout.item_in_list_expandable_section_with_children);
      sKeys.put("layout/item_in_list_gradient_divider_0", R.layout.item_in_list_gradient_divider);
      sKeys.put("layout/item_in_list_grey_square_edge_button_0", R.layout.item_in_list_grey_square_edge_button);
      sKeys.put("layout/item_in_list_label_with_bold_value_0", R.layout.item_in_list_label_with_bold_value);
      sKeys.put("layout/item_in_list_left_image_above_text_0", R.layout.item_in_list_left_image_above_text);
      // The nc4 entry follows the same pattern as the rest.
      sKeys.put("layout/item_in_list_nc4_switch_in_rounded_rect_0", R.layout.item_in_list_nc4_switch_in_rounded_rect);
      sKeys.put("layout/item_in_list_orange_rounded_corner_button_0", R.layout.item_in_list_orange_rounded_corner_button);
      sKeys.put("layout/item_in_list_orange_square_edge_button_0", R.layout.item_in_list_orange_square_edge_button);
      sKeys.put("layout/item_in_list_rounded_rect_cardview_with_contents_0", R.layout.item_in_list_rounded_rect_cardview_with_contents);
      sKeys.put("layout/item_in_list_text_view_with_info_button_0", R.layout.item_in_list_text_view_with_info_button);
      sKeys.put("layout/view_bottom_nav_bar_0", R.layout.view_bottom_nav_bar);
      sKeys.put("layout/view_bottom_white_snackbar_0", R.layout.view_bottom_white_snackbar);
      sKeys.put("layout/view_expandable_item_in_list_holder_0", R.layout.view_expandable_item_in_list_holder);
      sKeys.put("layout/view_label_with_info_button_header_0", R.layout.view_label_with_info_button_header);
      // The four onboarding entries map to four different resource ids. Each tag string resolves
      // to one layout only.
      sKeys.put("layout/view_onboarding_inner_contents_0", R.layout.view_onboarding_inner_contents);
      sKeys.put("layout/view_onboarding_layout_individual_screen_0", R.layout.view_onboarding_layout_individual_screen);
      sKeys.put("layout/view_onboarding_layout_inner_0", R.layout.view_onboarding_layout_inner);
      sKeys.put("layout/view_onboarding_layout_outer_0", R.layout.view_onboarding_layout_outer);
      sKeys.put("layout/view_standard_customizable_toolbar_0", R.layout.view_standard_customizable_toolbar);
      sKeys.put("layout/view_white_alert_dialog_0", R.layout.view_white_alert_dialog);
      sKeys.put("layout/view_white_alert_dialog_individual_multi_select_option_0", R.layout.view_white_alert_dialog_individual_multi_select_option);
      sKeys.put("layout/view_white_alert_dialog_text_input_0", R.layout.view_white_alert_dialog_text_input);
      // The last of the 49 entries. Its key is the tag that the final case in getDataBinder
      // accepts.
      sKeys.put("layout/view_white_alert_dialog_with_multi_select_options_0", R.layout.view_white_alert_dialog_with_multi_select_options);
    }
  }
}
