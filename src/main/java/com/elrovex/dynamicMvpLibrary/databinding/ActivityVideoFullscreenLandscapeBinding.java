/*
 * Typed view holder for the fullscreen landscape video layout: it keeps one reference, to the
 * layout's VideoView, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Overloads without a component look up DataBindingUtil's default
 * component and forward to the overload that takes one, so every path ends in inflateInternal or
 * bind with the same layout id.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.views.video.VideoView;

public abstract class ActivityVideoFullscreenLandscapeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the only view this layout exposes.
   */
  @NonNull
  public final VideoView video;

  /**
   * Protected, so only subclasses build it; _localFieldCount is handed to the base class
   * unchanged.
   */
  protected ActivityVideoFullscreenLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the tree is added to root, when false root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityVideoFullscreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded as given, null included.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoFullscreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoFullscreenLandscapeBinding>inflateInternal(inflater, R.layout.activity_video_fullscreen_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFullscreenLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the root gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoFullscreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoFullscreenLandscapeBinding>inflateInternal(inflater, R.layout.activity_video_fullscreen_landscape, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this layout; the library's result is cast
   * to this type.
   */
  public static ActivityVideoFullscreenLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFullscreenLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoFullscreenLandscapeBinding)bind(component, view, R.layout.activity_video_fullscreen_landscape);
  }
}
