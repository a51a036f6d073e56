/*
 * Gives typed access to the five views of the view_onboarding_layout_inner layout: a content
 * frame, a horizontal row of dots, previous and next arrow images and a done text. A caller gets
 * an instance in one of two ways: the static inflate methods create the layout through
 * ViewDataBinding.inflateInternal with its layout id, and bind wraps a view that is already
 * inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one. A
 * concrete subclass finds each view and passes it to the protected constructor.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrovex.dynamicMvpLibrary.R;

/**
 * Binding for view_onboarding_layout_inner.
 */
public abstract class ViewOnboardingLayoutInnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final TextView doneTextButton;

  @NonNull
  public final LinearLayout dotsHorizontalLinearLayout;

  @NonNull
  public final ImageView nextArrowButton;

  @NonNull
  public final ImageView previousArrowButton;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then keeps the views in
   * final fields, so each reference stays fixed for the life of the binding.
   */
  protected ViewOnboardingLayoutInnerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrameLayout, TextView doneTextButton, LinearLayout dotsHorizontalLinearLayout, ImageView nextArrowButton, ImageView previousArrowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrameLayout = contentFrameLayout;
    this.doneTextButton = doneTextButton;
    this.dotsHorizontalLinearLayout = dotsHorizontalLinearLayout;
    this.nextArrowButton = nextArrowButton;
    this.previousArrowButton = previousArrowButton;
  }

  @NonNull
  public static ViewOnboardingLayoutInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingLayoutInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingLayoutInnerBinding>inflateInternal(inflater, R.layout.view_onboarding_layout_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingLayoutInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingLayoutInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ViewOnboardingLayoutInnerBinding>inflateInternal(inflater, R.layout.view_onboarding_layout_inner, null, false, component);
  }

  public static ViewOnboardingLayoutInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingLayoutInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type. The view
    // passed in is expected to be the root of this layout.
    return (ViewOnboardingLayoutInnerBinding)bind(component, view, R.layout.view_onboarding_layout_inner);
  }
}
