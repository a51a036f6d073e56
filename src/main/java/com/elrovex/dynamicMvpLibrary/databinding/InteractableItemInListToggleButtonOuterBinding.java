/*
 * Makes three views of the interactable_item_in_list_toggle_button_outer layout available as typed
 * final fields: a button holder, the label-with-info header and an outer linear layout. The static
 * inflate methods create the layout, and bind wraps an existing view; both return a library-built
 * subclass that sets the fields in the protected constructor. In the subclass shown below,
 * parentLinearLayout is the root view itself. Overloads without a component use DataBindingUtil's
 * default component and call the deprecated overloads.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.LabelWithInfoButtonHeaderView;

public abstract class InteractableItemInListToggleButtonOuterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonHolder;

  @NonNull
  public final LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView;

  @NonNull
  public final LinearLayout parentLinearLayout;

  /**
   * Receives the three views in a fixed order from the subclass and stores each one once;
   * ViewDataBinding keeps the component and root.
   */
  protected InteractableItemInListToggleButtonOuterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonHolder,
      LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView,
      LinearLayout parentLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHolder = buttonHolder;
    this.labelWithInfoButtonHeaderView = labelWithInfoButtonHeaderView;
    this.parentLinearLayout = parentLinearLayout;
  }

  @NonNull
  public static InteractableItemInListToggleButtonOuterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListToggleButtonOuterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<InteractableItemInListToggleButtonOuterBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_toggle_button_outer, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListToggleButtonOuterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListToggleButtonOuterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment: the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<InteractableItemInListToggleButtonOuterBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_toggle_button_outer, null, false, component);
  }

  public static InteractableItemInListToggleButtonOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListToggleButtonOuterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this layout id and casts it; the view must come from this layout.
    return (InteractableItemInListToggleButtonOuterBinding)bind(component, view, R.layout.interactable_item_in_list_toggle_button_outer);
  }
}
