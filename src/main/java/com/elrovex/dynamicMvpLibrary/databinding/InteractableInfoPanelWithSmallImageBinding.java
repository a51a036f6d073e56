/*
 * Typed holder for the info panel layout with a small image, exposing one ImageView and one
 * TextView that the protected constructor sets once. Two inflate routes build a new tree from the
 * layout: one takes a parent and an attach choice, the other does not. bind wraps a tree already
 * built from the layout. Each route has one variant that takes an explicit component and one that
 * supplies DataBindingUtil's default.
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

public abstract class InteractableInfoPanelWithSmallImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * The base class receives the component, root and field count; this class keeps only the two
   * views.
   */
  protected InteractableInfoPanelWithSmallImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * Delegates with the default component; attachToRoot follows LayoutInflater's rules for root.
   */
  @NonNull
  public static InteractableInfoPanelWithSmallImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the given component, which may be null, to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static InteractableInfoPanelWithSmallImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InteractableInfoPanelWithSmallImageBinding>inflateInternal(inflater, R.layout.interactable_info_panel_with_small_image, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableInfoPanelWithSmallImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and nothing is attached.
   */
  @NonNull
  @Deprecated
  public static InteractableInfoPanelWithSmallImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InteractableInfoPanelWithSmallImageBinding>inflateInternal(inflater, R.layout.interactable_info_panel_with_small_image, null, false, component);
  }

  /**
   * The view should come from this layout; the library's result is cast to this type.
   */
  public static InteractableInfoPanelWithSmallImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableInfoPanelWithSmallImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteractableInfoPanelWithSmallImageBinding)bind(component, view, R.layout.interactable_info_panel_with_small_image);
  }
}
