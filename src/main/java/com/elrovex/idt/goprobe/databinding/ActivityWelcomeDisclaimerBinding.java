/*
 * Typed holder for the views of the activity_welcome_disclaimer layout: a toolbar, a scroll area
 * with a logo, title and body texts, a link-style button, two pairs of grey and orange
 * square-edged buttons, and a button row with a next button. The protected constructor assigns
 * every field once from views a subclass has located, so the fields are fixed for the life of the
 * binding. Instances are created by the inflate overloads, which inflate the layout, or by bind,
 * which wraps a root view that is already inflated. Overloads that take no component argument look
 * up DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.BlueLinkButtonStyleView;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.GreyButtonSquareEdgeView;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.OrangeButtonSquareEdgeView;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.customAndroidClasses.VerticalScrollView;

/**
 * None of the fields is the layout's root; the implementing subclass keeps the root LinearLayout
 * privately, and callers reach it through getRoot().
 */
public abstract class ActivityWelcomeDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView firstRunText;

  @NonNull
  public final TextView firstRunTitle;

  @NonNull
  public final Button nextButton;

  /**
   * The accept and decline actions each have a grey and an orange view here; the binding only
   * exposes them and leaves which one is visible to callers.
   */
  @NonNull
  public final GreyButtonSquareEdgeView privacyAcceptGreyButton;

  @NonNull
  public final OrangeButtonSquareEdgeView privacyAcceptOrangeButton;

  @NonNull
  public final GreyButtonSquareEdgeView privacyDeclineGreyButton;

  @NonNull
  public final OrangeButtonSquareEdgeView privacyDeclineOrangeButton;

  @NonNull
  public final ImageView elrovexLogo;

  @NonNull
  public final TextView secondRunText;

  @NonNull
  public final BlueLinkButtonStyleView telemetryButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the area below the toolbar scrolls, because the toolbar is a separate child of the root
   * rather than inside welcomeScroll.
   */
  @NonNull
  public final VerticalScrollView welcomeScroll;

  protected ActivityWelcomeDisclaimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLayout, TextView firstRunText, TextView firstRunTitle,
      Button nextButton, GreyButtonSquareEdgeView privacyAcceptGreyButton,
      OrangeButtonSquareEdgeView privacyAcceptOrangeButton,
      GreyButtonSquareEdgeView privacyDeclineGreyButton,
      OrangeButtonSquareEdgeView privacyDeclineOrangeButton, ImageView elrovexLogo,
      TextView secondRunText, BlueLinkButtonStyleView telemetryButton, Toolbar toolbar,
      VerticalScrollView welcomeScroll) {
    // The subclass passes 0 for _localFieldCount because the layout has no observable variables to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.firstRunText = firstRunText;
    this.firstRunTitle = firstRunTitle;
    this.nextButton = nextButton;
    this.privacyAcceptGreyButton = privacyAcceptGreyButton;
    this.privacyAcceptOrangeButton = privacyAcceptOrangeButton;
    this.privacyDeclineGreyButton = privacyDeclineGreyButton;
    this.privacyDeclineOrangeButton = privacyDeclineOrangeButton;
    this.elrovexLogo = elrovexLogo;
    this.secondRunText = secondRunText;
    this.telemetryButton = telemetryButton;
    this.toolbar = toolbar;
    this.welcomeScroll = welcomeScroll;
  }

  @NonNull
  public static ActivityWelcomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was installed with
    // DataBindingUtil.setDefaultComponent; the four-argument overload then behaves as if null had
    // been passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_welcome_disclaimer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityWelcomeDisclaimerBinding>inflateInternal(inflater, R.layout.activity_welcome_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Typical for an activity, where getRoot() is then passed to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_welcome_disclaimer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at inflation time, the root view receives no layout parameters resolved
    // against a parent.
    return ViewDataBinding.<ActivityWelcomeDisclaimerBinding>inflateInternal(inflater, R.layout.activity_welcome_disclaimer, null, false, component);
  }

  public static ActivityWelcomeDisclaimerBinding bind(@NonNull View view) {
    // Use this when the layout was inflated some other way; the view must be the root of
    // activity_welcome_disclaimer for the layout id below to select this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWelcomeDisclaimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound because this layout id always maps to a subclass of
    // ActivityWelcomeDisclaimerBinding.
    return (ActivityWelcomeDisclaimerBinding)bind(component, view, R.layout.activity_welcome_disclaimer);
  }
}
