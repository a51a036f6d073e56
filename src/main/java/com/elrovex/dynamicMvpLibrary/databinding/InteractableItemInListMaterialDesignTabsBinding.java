/*
 * Binds the material design tabs layout, whose one exposed view is a TabLayout, and supplies
 * inflate and bind factories for it. Inflation and binding both pass the tabs layout resource to
 * ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent. The concrete subclass passes the root view itself as
 * tabLayout.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elrovex.dynamicMvpLibrary.R;

/**
 * This class holds all the views to enable them to be bindable
 */
public abstract class InteractableItemInListMaterialDesignTabsBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass maps it from bindings slot 0, the only slot.
   */
  @NonNull
  public final TabLayout tabLayout;

  protected InteractableItemInListMaterialDesignTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static InteractableItemInListMaterialDesignTabsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the four-argument inflate that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListMaterialDesignTabsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InteractableItemInListMaterialDesignTabsBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_material_design_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListMaterialDesignTabsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListMaterialDesignTabsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so callers add the root themselves.
    return ViewDataBinding.<InteractableItemInListMaterialDesignTabsBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_material_design_tabs, null, false, component);
  }

  public static InteractableItemInListMaterialDesignTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListMaterialDesignTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding was made for the tabs layout.
    return (InteractableItemInListMaterialDesignTabsBinding)bind(component, view, R.layout.interactable_item_in_list_material_design_tabs);
  }
}
