/*
 * Declares the single-row dropdown adapter item as public view fields and supplies static
 * factories that inflate or bind its layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same single-row layout resource. The overloads
 * without a component argument fill it from DataBindingUtil.getDefaultComponent. The concrete
 * subclass fills the fields from the view tree in its constructor.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * This class holds all the views to enable them to be bindable
 */
public abstract class InteractableItemInListDropdownAdapterSingleRowBinding extends ViewDataBinding {
  @NonNull
  public final View dropdownSpacer;

  /**
   * Root of the layout; the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final LinearLayout itemHolder;

  @NonNull
  public final TextView rowOne;

  @NonNull
  public final View selected;

  /**
   * The local field count goes straight to ViewDataBinding for observable tracking; the subclass
   * shown passes 0.
   */
  protected InteractableItemInListDropdownAdapterSingleRowBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View dropdownSpacer, LinearLayout itemHolder,
      TextView rowOne, View selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownSpacer = dropdownSpacer;
    this.itemHolder = itemHolder;
    this.rowOne = rowOne;
    this.selected = selected;
  }

  @NonNull
  public static InteractableItemInListDropdownAdapterSingleRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListDropdownAdapterSingleRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InteractableItemInListDropdownAdapterSingleRowBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_dropdown_adapter_single_row, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListDropdownAdapterSingleRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListDropdownAdapterSingleRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout attributes are not
    // resolved against any container until the caller adds it to one.
    return ViewDataBinding.<InteractableItemInListDropdownAdapterSingleRowBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_dropdown_adapter_single_row, null, false, component);
  }

  public static InteractableItemInListDropdownAdapterSingleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListDropdownAdapterSingleRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from the single-row layout; the cast assumes the binding
    // found for it is of this type.
    return (InteractableItemInListDropdownAdapterSingleRowBinding)bind(component, view, R.layout.interactable_item_in_list_dropdown_adapter_single_row);
  }
}
