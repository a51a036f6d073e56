/*
 * Exposes the dropdown item's outer layout as public fields: a header view, a parent LinearLayout
 * and two spinners. Static methods create the binding in two ways: inflate overloads build the
 * view tree from the outer layout resource, and bind overloads wrap a tree that already exists.
 * Overloads that omit the component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent, so all creation goes through inflateInternal or
 * ViewDataBinding.bind.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.LabelWithInfoButtonHeaderView;

/**
 * This class holds all the views to enable them to be bindable
 */
public abstract class InteractableItemInListDropdownOuterBinding extends ViewDataBinding {
  @NonNull
  public final LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView;

  /**
   * Root of the outer layout; the subclass fills it from bindings slot 0.
   */
  @NonNull
  public final LinearLayout parentLinearLayout;

  /**
   * The two spinners are separate views; the subclass takes spinnerDialog from slot 3 and
   * spinnerDropdown from slot 2.
   */
  @NonNull
  public final Spinner spinnerDialog;

  @NonNull
  public final Spinner spinnerDropdown;

  protected InteractableItemInListDropdownOuterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView,
      LinearLayout parentLinearLayout, Spinner spinnerDialog, Spinner spinnerDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelWithInfoButtonHeaderView = labelWithInfoButtonHeaderView;
    this.parentLinearLayout = parentLinearLayout;
    this.spinnerDialog = spinnerDialog;
    this.spinnerDropdown = spinnerDropdown;
  }

  @NonNull
  public static InteractableItemInListDropdownOuterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, but the returned binding still
    // wraps the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListDropdownOuterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InteractableItemInListDropdownOuterBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_dropdown_outer, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListDropdownOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListDropdownOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<InteractableItemInListDropdownOuterBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_dropdown_outer, null, false, component);
  }

  public static InteractableItemInListDropdownOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListDropdownOuterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of the outer layout.
    return (InteractableItemInListDropdownOuterBinding)bind(component, view, R.layout.interactable_item_in_list_dropdown_outer);
  }
}
