/*
 * Holds typed references to seven views of the fragment_macro_software_screen layout: three image
 * views, three text views and a frame layout. Static factories either inflate that layout or bind
 * a view already inflated from it. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. Every reference is final and assigned once by the constructor.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.R;

public abstract class FragmentMacroSoftwareScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout compatibilityText;

  @NonNull
  public final ImageView drawable;

  @NonNull
  public final ImageView inspectionPlusImage;

  @NonNull
  public final TextView inspectionPlusText;

  @NonNull
  public final ImageView primoImage;

  @NonNull
  public final TextView primoText;

  @NonNull
  public final TextView text;

  /**
   * The parameters follow the alphabetical order of the fields. A subclass must pass the views in
   * this order, whatever order it found them in.
   */
  protected FragmentMacroSoftwareScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout compatibilityText, ImageView drawable,
      ImageView inspectionPlusImage, TextView inspectionPlusText, ImageView primoImage,
      TextView primoText, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // compatibilityText is typed as a FrameLayout, not a TextView, so text cannot be set on it
    // directly.
    this.compatibilityText = compatibilityText;
    this.drawable = drawable;
    this.inspectionPlusImage = inspectionPlusImage;
    this.inspectionPlusText = inspectionPlusText;
    this.primoImage = primoImage;
    this.primoText = primoText;
    this.text = text;
  }

  @NonNull
  public static FragmentMacroSoftwareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMacroSoftwareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached for the caller to
    // place.
    return ViewDataBinding.<FragmentMacroSoftwareScreenBinding>inflateInternal(inflater, R.layout.fragment_macro_software_screen, null, false, component);
  }

  @NonNull
  public static FragmentMacroSoftwareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMacroSoftwareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the inflated tree is also added to it.
    return ViewDataBinding.<FragmentMacroSoftwareScreenBinding>inflateInternal(inflater, R.layout.fragment_macro_software_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMacroSoftwareScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMacroSoftwareScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_macro_software_screen layout; the cast narrows the shared
    // bind result to this type.
    return (FragmentMacroSoftwareScreenBinding)bind(component, view, R.layout.fragment_macro_software_screen);
  }
}
