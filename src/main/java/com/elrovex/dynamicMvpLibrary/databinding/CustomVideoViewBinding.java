/*
 * Typed holder for the custom video view layout: two frame layouts, a linear container, two image
 * views and a surface view, each stored once by the protected constructor. Instances come only
 * from the static factories, which either inflate the layout or attach to a view already inflated
 * from it. Overloads that omit the component first resolve DataBindingUtil's default and then call
 * the explicit-component version, so one layout id feeds every path.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

public abstract class CustomVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout controlHolderInline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout outerFrameLayoutContainer;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final ImageView videoLargePlayButton;

  @NonNull
  public final SurfaceView videoSurfaceView;

  /**
   * _localFieldCount goes straight to the base class; the concrete subclass passes 0 because it
   * observes no fields.
   */
  protected CustomVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout controlHolderInline, ImageView imageView, FrameLayout outerFrameLayoutContainer,
      LinearLayout videoContainer, ImageView videoLargePlayButton, SurfaceView videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlHolderInline = controlHolderInline;
    this.imageView = imageView;
    this.outerFrameLayoutContainer = outerFrameLayoutContainer;
    this.videoContainer = videoContainer;
    this.videoLargePlayButton = videoLargePlayButton;
    this.videoSurfaceView = videoSurfaceView;
  }

  /**
   * root may be null; then attachToRoot has nothing to attach to and the tree is returned
   * detached.
   */
  @NonNull
  public static CustomVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and forwards it, with the layout id, to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static CustomVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomVideoViewBinding>inflateInternal(inflater, R.layout.custom_video_view, root, attachToRoot, component);
  }

  /**
   * Shortcut for a detached tree that uses the default component.
   */
  @NonNull
  public static CustomVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomVideoViewBinding>inflateInternal(inflater, R.layout.custom_video_view, null, false, component);
  }

  /**
   * view should be the root of a tree from this layout; the library's result is cast to this
   * class.
   */
  public static CustomVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomVideoViewBinding)bind(component, view, R.layout.custom_video_view);
  }
}
