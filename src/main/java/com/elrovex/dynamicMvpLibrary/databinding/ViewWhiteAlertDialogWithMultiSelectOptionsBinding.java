/*
 * Holds typed references to the eight views of the multi-select alert dialog layout, and the
 * static ways to create a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.view_white_alert_dialog_with_multi_select_options, and every bind overload ends in the
 * library's bind with the same id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). ViewWhiteAlertDialogWithMultiSelectOptionsBindingImpl
 * fills these final fields through the protected constructor, so callers reach the title, buttons,
 * scroll view and option list as fields instead of looking each one up.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.views.GradientDividerDark;
import com.elrovex.dynamicMvpLibrary.views.VerticalScrollView;

/**
 * Binding for view_white_alert_dialog_with_multi_select_options.
 */
public abstract class ViewWhiteAlertDialogWithMultiSelectOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawable;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView positiveButtonText;

  /**
   * Typed as a LinearLayout, not a RadioGroup, so no single-choice behaviour comes from the view
   * type.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final ImageView scrollToBottomButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final GradientDividerDark topGradientDivider;

  @NonNull
  public final VerticalScrollView verticalScroll;

  /**
   * The views arrive in alphabetical order of field name, not layout order, so a subclass must
   * pass them in exactly this order. _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected ViewWhiteAlertDialogWithMultiSelectOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView drawable, ImageView infoButton, TextView positiveButtonText, LinearLayout radioGroup, ImageView scrollToBottomButton, TextView titleTextView, GradientDividerDark topGradientDivider, VerticalScrollView verticalScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawable = drawable;
    this.infoButton = infoButton;
    this.positiveButtonText = positiveButtonText;
    this.radioGroup = radioGroup;
    this.scrollToBottomButton = scrollToBottomButton;
    this.titleTextView = titleTextView;
    this.topGradientDivider = topGradientDivider;
    this.verticalScroll = verticalScroll;
  }

  /**
   * Follows LayoutInflater rules: attachToRoot only has an effect when root is non-null.
   */
  @NonNull
  public static ViewWhiteAlertDialogWithMultiSelectOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhiteAlertDialogWithMultiSelectOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWhiteAlertDialogWithMultiSelectOptionsBinding>inflateInternal(inflater, R.layout.view_white_alert_dialog_with_multi_select_options, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the returned view tree has no parent.
   */
  @NonNull
  public static ViewWhiteAlertDialogWithMultiSelectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhiteAlertDialogWithMultiSelectOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewWhiteAlertDialogWithMultiSelectOptionsBinding>inflateInternal(inflater, R.layout.view_white_alert_dialog_with_multi_select_options, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_white_alert_dialog_with_multi_select_options
   * layout, since the library matches it by that layout id.
   */
  public static ViewWhiteAlertDialogWithMultiSelectOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWhiteAlertDialogWithMultiSelectOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library hands back a ViewDataBinding, so the cast narrows it to this layout's type.
    return (ViewWhiteAlertDialogWithMultiSelectOptionsBinding)bind(component, view, R.layout.view_white_alert_dialog_with_multi_select_options);
  }
}
