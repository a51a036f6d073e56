/*
 * Exposes the view_bottom_nav_bar layout as a binding with three view fields: the LinearLayout
 * buttonLayout and two Buttons, leftButton and rightButton. A subclass builds it and passes those
 * views up; the static inflate overloads create a fresh hierarchy through
 * ViewDataBinding.inflateInternal, while bind wraps one already inflated, and each overload
 * lacking a component argument substitutes DataBindingUtil.getDefaultComponent().
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

public abstract class ViewBottomNavBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  protected ViewBottomNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, Button leftButton, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public static ViewBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed through to the inflater: with attachToRoot true the new view is added to
    // root, otherwise root only provides layout parameters.
    return ViewDataBinding.<ViewBottomNavBarBinding>inflateInternal(inflater, R.layout.view_bottom_nav_bar, root, attachToRoot, component);
  }

  public static ViewBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomNavBarBinding>inflateInternal(inflater, R.layout.view_bottom_nav_bar, null, false, component);
  }

  public static ViewBottomNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a hierarchy inflated from view_bottom_nav_bar, since the lookup is
    // keyed by that layout's id.
    return (ViewBottomNavBarBinding)bind(component, view, R.layout.view_bottom_nav_bar);
  }
}
