/*
 * Holds the button holder and the label-with-info header of the
 * interactable_item_in_list_segmented_control_outer layout as typed final fields. Callers reach it
 * through the static inflate methods, which build the view tree, or through bind, which wraps a
 * view built elsewhere. Either way the library supplies a concrete subclass that passes the found
 * views to the protected constructor. The component-free overloads take DataBindingUtil's default
 * component and forward to the deprecated overloads.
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

public abstract class InteractableItemInListSegmentedControlOuterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonHolder;

  @NonNull
  public final LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView;

  /**
   * Keeps the views handed in by the subclass; ViewDataBinding receives the component, root and
   * number of observed fields.
   */
  protected InteractableItemInListSegmentedControlOuterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonHolder,
      LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHolder = buttonHolder;
    this.labelWithInfoButtonHeaderView = labelWithInfoButtonHeaderView;
  }

  @NonNull
  public static InteractableItemInListSegmentedControlOuterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that uses the default component; root and attachToRoot behave as in the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListSegmentedControlOuterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout, attaches it to root only if attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<InteractableItemInListSegmentedControlOuterBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_segmented_control_outer, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListSegmentedControlOuterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListSegmentedControlOuterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent and without attaching it.
    return ViewDataBinding.<InteractableItemInListSegmentedControlOuterBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_segmented_control_outer, null, false, component);
  }

  public static InteractableItemInListSegmentedControlOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListSegmentedControlOuterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for this layout id from ViewDataBinding and casts it to the segmented
    // control type.
    return (InteractableItemInListSegmentedControlOuterBinding)bind(component, view, R.layout.interactable_item_in_list_segmented_control_outer);
  }
}
