/*
 * Gives typed access to a Toolbar and an InteractableItemInListHolderLayout from the
 * view_standard_customizable_toolbar layout. Instances come from the static inflate methods, which
 * inflate the layout through ViewDataBinding.inflateInternal, or from bind, which wraps an
 * existing view. The variants without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. A concrete
 * subclass casts the located views and passes them to the protected constructor.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;

/**
 * Binding for view_standard_customizable_toolbar.
 */
public abstract class ViewStandardCustomizableToolbarBinding extends ViewDataBinding {
  @NonNull
  public final InteractableItemInListHolderLayout interactableItemInListHolderLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Hands the component, root and field count to ViewDataBinding, then fixes both view references
   * in final fields.
   */
  protected ViewStandardCustomizableToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, InteractableItemInListHolderLayout interactableItemInListHolderLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactableItemInListHolderLayout = interactableItemInListHolderLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ViewStandardCustomizableToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The attachToRoot flag decides whether the inflated view is added to root or only sized with
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStandardCustomizableToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStandardCustomizableToolbarBinding>inflateInternal(inflater, R.layout.view_standard_customizable_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStandardCustomizableToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStandardCustomizableToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the root detached for the caller to attach.
    return ViewDataBinding.<ViewStandardCustomizableToolbarBinding>inflateInternal(inflater, R.layout.view_standard_customizable_toolbar, null, false, component);
  }

  public static ViewStandardCustomizableToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStandardCustomizableToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base type that ViewDataBinding.bind returns. The view is expected to be the root
    // of this toolbar layout.
    return (ViewStandardCustomizableToolbarBinding)bind(component, view, R.layout.view_standard_customizable_toolbar);
  }
}
