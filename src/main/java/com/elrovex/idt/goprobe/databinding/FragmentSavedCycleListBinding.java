/*
 * Holds typed references to the item-list holder and the vertical scroll view of the
 * fragment_saved_cycle_list layout. Static factories inflate that layout or bind a view already
 * inflated from it. The overloads without a component supply DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass the layout id to ViewDataBinding and narrow
 * the result to this type. The scroll view type is the one from customAndroidClasses, the same one
 * FragmentCycleBinding uses.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.customAndroidClasses.VerticalScrollView;

public abstract class FragmentSavedCycleListBinding extends ViewDataBinding {
  @NonNull
  public final InteractableItemInListHolderLayout interactableItemInListHolderLayout;

  @NonNull
  public final VerticalScrollView scrollView;

  /**
   * A subclass supplies the two located views, holder first and scroll view second; both are final
   * after construction.
   */
  protected FragmentSavedCycleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      InteractableItemInListHolderLayout interactableItemInListHolderLayout,
      VerticalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactableItemInListHolderLayout = interactableItemInListHolderLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentSavedCycleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached for the caller to
    // place.
    return ViewDataBinding.<FragmentSavedCycleListBinding>inflateInternal(inflater, R.layout.fragment_saved_cycle_list, null, false, component);
  }

  @NonNull
  public static FragmentSavedCycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the inflated tree is also added to it.
    return ViewDataBinding.<FragmentSavedCycleListBinding>inflateInternal(inflater, R.layout.fragment_saved_cycle_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedCycleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCycleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_saved_cycle_list layout; the cast narrows the shared bind
    // result to this type.
    return (FragmentSavedCycleListBinding)bind(component, view, R.layout.fragment_saved_cycle_list);
  }
}
