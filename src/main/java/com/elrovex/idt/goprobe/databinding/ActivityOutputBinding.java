/*
 * Typed holder for the views of the activity_output layout. Each public final field is a view of
 * that layout, filled once by the protected constructor from views that a subclass has already
 * found. An instance comes either from inflating the layout through one of the inflate overloads
 * or from wrapping an already inflated root view with bind. Overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the variants that take one. Those
 * variants pass R.layout.activity_output to ViewDataBinding, which inflates or maps the views and
 * builds the concrete binding.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.InfoPanelWithSmallImageView;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.customAndroidClasses.CustomScrollView;
import com.elrovex.idt.goprobe.customAndroidClasses.ZoomableTextView;

public abstract class ActivityOutputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityOutput;

  @NonNull
  public final TextView bottomInfoTextView;

  @NonNull
  public final BottomNavBar bottomNavBar;

  @NonNull
  public final TextView pinchZoomText;

  @NonNull
  public final InfoPanelWithSmallImageView programNumbersButton;

  @NonNull
  public final LinearLayout results;

  /**
   * Root of the layout: the implementing subclass passes the view it finds at binding slot 0 here,
   * so scrollParent and getRoot() are the same view.
   */
  @NonNull
  public final CustomScrollView scrollParent;

  @NonNull
  public final ZoomableTextView zoomableOutputCodeView;

  protected ActivityOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityOutput, TextView bottomInfoTextView, BottomNavBar bottomNavBar,
      TextView pinchZoomText, InfoPanelWithSmallImageView programNumbersButton,
      LinearLayout results, CustomScrollView scrollParent,
      ZoomableTextView zoomableOutputCodeView) {
    // The base class keeps the component and root and needs _localFieldCount to size its table of
    // watched observables; the subclass passes 0, so nothing is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOutput = activityOutput;
    this.bottomInfoTextView = bottomInfoTextView;
    this.bottomNavBar = bottomNavBar;
    this.pinchZoomText = pinchZoomText;
    this.programNumbersButton = programNumbersButton;
    this.results = results;
    this.scrollParent = scrollParent;
    this.zoomableOutputCodeView = zoomableOutputCodeView;
  }

  @NonNull
  public static ActivityOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed with DataBindingUtil.setDefaultComponent,
    // possibly null, so this call behaves exactly like calling the four-argument overload with
    // that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_output, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters for the inflated
    // root view, and the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityOutputBinding>inflateInternal(inflater, R.layout.activity_output, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutputBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits setContentView(binding.getRoot()), where no parent exists yet at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_output, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the returned root view has no parent and no layout
    // parameters derived from one.
    return ViewDataBinding.<ActivityOutputBinding>inflateInternal(inflater, R.layout.activity_output, null, false, component);
  }

  public static ActivityOutputBinding bind(@NonNull View view) {
    // The view passed in must be the root of an activity_output layout, because the layout id
    // given in the next overload picks the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOutputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast holds because activity_output always
    // yields a subclass of this type.
    return (ActivityOutputBinding)bind(component, view, R.layout.activity_output);
  }
}
