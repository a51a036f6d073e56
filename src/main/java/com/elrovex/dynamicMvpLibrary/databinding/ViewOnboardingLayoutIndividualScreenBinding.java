/*
 * Declares the typed handle for the onboarding individual-screen layout: six final view fields
 * filled once by the constructor, plus static factories. The inflate overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads.
 * Those inflate R.layout.view_onboarding_layout_individual_screen through inflateInternal. bind
 * works the same way for a view that is already inflated and casts the result to this type.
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
 * Binding for view_onboarding_layout_individual_screen.
 */
public abstract class ViewOnboardingLayoutIndividualScreenBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so it keeps the view passed in for the
   * binding's whole life.
   */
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

  @NonNull
  public final TextView previousTextView;

  /**
   * Parameters follow the alphabetical order of the field names, and subclasses must pass the
   * views in exactly this order; the local field count goes to the superclass unchanged.
   */
  protected ViewOnboardingLayoutIndividualScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrameLayout, TextView doneTextButton, LinearLayout dotsHorizontalLinearLayout, ImageView nextArrowButton, ImageView previousArrowButton, TextView previousTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrameLayout = contentFrameLayout;
    this.doneTextButton = doneTextButton;
    this.dotsHorizontalLinearLayout = dotsHorizontalLinearLayout;
    this.nextArrowButton = nextArrowButton;
    this.previousArrowButton = previousArrowButton;
    this.previousTextView = previousTextView;
  }

  @NonNull
  public static ViewOnboardingLayoutIndividualScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingLayoutIndividualScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingLayoutIndividualScreenBinding>inflateInternal(inflater, R.layout.view_onboarding_layout_individual_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingLayoutIndividualScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingLayoutIndividualScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root's layout_ attributes have no parent to apply to,
    // so the caller must give layout parameters when adding the view later.
    return ViewDataBinding.<ViewOnboardingLayoutIndividualScreenBinding>inflateInternal(inflater, R.layout.view_onboarding_layout_individual_screen, null, false, component);
  }

  public static ViewOnboardingLayoutIndividualScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingLayoutIndividualScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returned a binding of this type for this layout id; any other
    // type throws ClassCastException.
    return (ViewOnboardingLayoutIndividualScreenBinding)bind(component, view, R.layout.view_onboarding_layout_individual_screen);
  }
}
