/*
 * Typed binding for view_label_with_info_button_header holding its info ImageView and title
 * TextView. Instances come either from the inflate overloads, which inflate the layout resource
 * through ViewDataBinding.inflateInternal, or from bind, which returns the binding for a hierarchy
 * already built from this layout. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the work.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

public abstract class ViewLabelWithInfoButtonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView titleTextView;

  protected ViewLabelWithInfoButtonHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView infoButton, TextView titleTextView) {
    // Only the component, root and local field count go to ViewDataBinding; the two views are held
    // here in final fields set just once.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.titleTextView = titleTextView;
  }

  public static ViewLabelWithInfoButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLabelWithInfoButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if not null, only
    // shapes its layout parameters.
    return ViewDataBinding.<ViewLabelWithInfoButtonHeaderBinding>inflateInternal(inflater, R.layout.view_label_with_info_button_header, root, attachToRoot, component);
  }

  public static ViewLabelWithInfoButtonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLabelWithInfoButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLabelWithInfoButtonHeaderBinding>inflateInternal(inflater, R.layout.view_label_with_info_button_header, null, false, component);
  }

  public static ViewLabelWithInfoButtonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLabelWithInfoButtonHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a hierarchy inflated from this layout for the lookup to yield this
    // class.
    return (ViewLabelWithInfoButtonHeaderBinding)bind(component, view, R.layout.view_label_with_info_button_header);
  }
}
