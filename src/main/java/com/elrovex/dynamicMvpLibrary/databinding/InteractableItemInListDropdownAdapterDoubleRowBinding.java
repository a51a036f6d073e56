/*
 * Typed holder for the double-row dropdown item layout, exposing two TextView rows, a LinearLayout
 * item holder, and two plain Views named dropdownSpacer and selected. All five are final and set
 * once by the protected constructor. New trees come from the static inflate overloads and existing
 * ones from bind. Each overload without a component resolves DataBindingUtil's default component
 * and delegates to its explicit twin, which passes this layout's id to the library.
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

public abstract class InteractableItemInListDropdownAdapterDoubleRowBinding extends ViewDataBinding {
  /**
   * dropdownSpacer and selected are typed only as View, so callers can use View methods on them
   * without a cast.
   */
  @NonNull
  public final View dropdownSpacer;

  @NonNull
  public final LinearLayout itemHolder;

  @NonNull
  public final TextView rowOne;

  @NonNull
  public final TextView rowTwo;

  @NonNull
  public final View selected;

  /**
   * The views are assigned in parameter order; the two View-typed arguments are interchangeable at
   * compile time, so passing them in the wrong order would not be caught.
   */
  protected InteractableItemInListDropdownAdapterDoubleRowBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View dropdownSpacer, LinearLayout itemHolder,
      TextView rowOne, TextView rowTwo, View selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownSpacer = dropdownSpacer;
    this.itemHolder = itemHolder;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.selected = selected;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree joins root or only takes its
   * layout parameters.
   */
  @NonNull
  public static InteractableItemInListDropdownAdapterDoubleRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component, possibly null, is forwarded with the layout id.
   */
  @NonNull
  @Deprecated
  public static InteractableItemInListDropdownAdapterDoubleRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InteractableItemInListDropdownAdapterDoubleRowBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_dropdown_adapter_double_row, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListDropdownAdapterDoubleRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  @Deprecated
  public static InteractableItemInListDropdownAdapterDoubleRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InteractableItemInListDropdownAdapterDoubleRowBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_dropdown_adapter_double_row, null, false, component);
  }

  /**
   * The view should be the root of a tree from this layout; the library's result is cast to this
   * type.
   */
  public static InteractableItemInListDropdownAdapterDoubleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListDropdownAdapterDoubleRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteractableItemInListDropdownAdapterDoubleRowBinding)bind(component, view, R.layout.interactable_item_in_list_dropdown_adapter_double_row);
  }
}
