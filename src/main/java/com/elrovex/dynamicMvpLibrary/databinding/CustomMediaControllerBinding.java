/*
 * Typed holder for the custom media controller layout, exposing its two time labels, two image
 * buttons and seek bar as final fields set once by the protected constructor. Static inflate
 * overloads create a new tree from the layout, and bind overloads wrap a tree that already exists.
 * Overloads without a component fetch the default component from DataBindingUtil and delegate, so
 * every path reaches the library with the same layout id.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

public abstract class CustomMediaControllerBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentTimeTextView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final ImageButton fullscreenImageButton;

  @NonNull
  public final ImageButton playPauseImageButton;

  @NonNull
  public final SeekBar videoSeekBar;

  /**
   * Each view is stored as given, and the parameter order matches the field order; the base class
   * gets the component, root and field count.
   */
  protected CustomMediaControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentTimeTextView, TextView endTimeTextView,
      ImageButton fullscreenImageButton, ImageButton playPauseImageButton, SeekBar videoSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTimeTextView = currentTimeTextView;
    this.endTimeTextView = endTimeTextView;
    this.fullscreenImageButton = fullscreenImageButton;
    this.playPauseImageButton = playPauseImageButton;
    this.videoSeekBar = videoSeekBar;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static CustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component, null included, goes straight to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static CustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomMediaControllerBinding>inflateInternal(inflater, R.layout.custom_media_controller, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the inflated root is detached and has no container-derived layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static CustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomMediaControllerBinding>inflateInternal(inflater, R.layout.custom_media_controller, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout; the result is cast to this
   * type.
   */
  public static CustomMediaControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMediaControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomMediaControllerBinding)bind(component, view, R.layout.custom_media_controller);
  }
}
