/*
 * Gives typed access to six views of the view_onboarding_inner_contents layout: the drawee view
 * bottomDraweeView, the divider imageMultiSelectGradientDivider, infoButton, the message and title
 * TextViews and the LinearLayout radioButtonsLinearLayout. It declares no bindable variables; the
 * static inflate overloads create the hierarchy via ViewDataBinding.inflateInternal and bind
 * attaches to an existing one, with DataBindingUtil.getDefaultComponent() used when no component
 * is passed.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.views.GradientDividerDark;

public abstract class ViewOnboardingInnerContentsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView bottomDraweeView;

  @NonNull
  public final GradientDividerDark imageMultiSelectGradientDivider;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final LinearLayout radioButtonsLinearLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * The view parameters follow the field order, so whatever builds this binding must pass the six
   * views in exactly that sequence; each is stored once in a final field.
   */
  protected ViewOnboardingInnerContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView bottomDraweeView,
      GradientDividerDark imageMultiSelectGradientDivider, ImageView infoButton,
      TextView messageTextView, LinearLayout radioButtonsLinearLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDraweeView = bottomDraweeView;
    this.imageMultiSelectGradientDivider = imageMultiSelectGradientDivider;
    this.infoButton = infoButton;
    this.messageTextView = messageTextView;
    this.radioButtonsLinearLayout = radioButtonsLinearLayout;
    this.titleTextView = titleTextView;
  }

  public static ViewOnboardingInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so passing true adds the inflated view
    // to root immediately.
    return ViewDataBinding.<ViewOnboardingInnerContentsBinding>inflateInternal(inflater, R.layout.view_onboarding_inner_contents, root, attachToRoot, component);
  }

  public static ViewOnboardingInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached; it must be added to a container before
    // it is shown.
    return ViewDataBinding.<ViewOnboardingInnerContentsBinding>inflateInternal(inflater, R.layout.view_onboarding_inner_contents, null, false, component);
  }

  public static ViewOnboardingInnerContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingInnerContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOnboardingInnerContentsBinding)bind(component, view, R.layout.view_onboarding_inner_contents);
  }
}
