/*
 * Wraps the view_bottom_white_snackbar layout in a binding that holds three of its views: two
 * TextViews, actionTextView and textView, and the ImageView tickImageView. New hierarchies come
 * from the inflate overloads, which call ViewDataBinding.inflateInternal with this layout's
 * resource id, and existing ones from bind; overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewBottomWhiteSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView tickImageView;

  protected ViewBottomWhiteSnackbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionTextView, TextView textView, ImageView tickImageView) {
    // The superclass receives only the component, root view and local field count; the three views
    // are kept solely in this class's final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextView = actionTextView;
    this.textView = textView;
    this.tickImageView = tickImageView;
  }

  public static ViewBottomWhiteSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomWhiteSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomWhiteSnackbarBinding>inflateInternal(inflater, R.layout.view_bottom_white_snackbar, root, attachToRoot, component);
  }

  public static ViewBottomWhiteSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomWhiteSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no layout parameters from a container, so the caller
    // supplies them when it adds the view somewhere.
    return ViewDataBinding.<ViewBottomWhiteSnackbarBinding>inflateInternal(inflater, R.layout.view_bottom_white_snackbar, null, false, component);
  }

  public static ViewBottomWhiteSnackbarBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component, so both paths share one
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomWhiteSnackbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewBottomWhiteSnackbarBinding)bind(component, view, R.layout.view_bottom_white_snackbar);
  }
}
