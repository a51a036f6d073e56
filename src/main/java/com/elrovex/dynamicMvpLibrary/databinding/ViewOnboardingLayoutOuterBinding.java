/*
 * Gives typed access to the two FrameLayouts of the view_onboarding_layout_outer layout,
 * frameLayout and onboardingContentParentLayout. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants. A concrete subclass locates both views and passes them to
 * the protected constructor.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrovex.dynamicMvpLibrary.R;

/**
 * Binding for view_onboarding_layout_outer.
 */
public abstract class ViewOnboardingLayoutOuterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout onboardingContentParentLayout;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding before keeping both
   * views in final fields.
   */
  protected ViewOnboardingLayoutOuterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, FrameLayout onboardingContentParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.onboardingContentParentLayout = onboardingContentParentLayout;
  }

  @NonNull
  public static ViewOnboardingLayoutOuterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new view becomes a child of root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingLayoutOuterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingLayoutOuterBinding>inflateInternal(inflater, R.layout.view_onboarding_layout_outer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingLayoutOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingLayoutOuterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters
    // applied.
    return ViewDataBinding.<ViewOnboardingLayoutOuterBinding>inflateInternal(inflater, R.layout.view_onboarding_layout_outer, null, false, component);
  }

  public static ViewOnboardingLayoutOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingLayoutOuterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (ViewOnboardingLayoutOuterBinding)bind(component, view, R.layout.view_onboarding_layout_outer);
  }
}
