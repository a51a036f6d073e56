/*
 * Typed holder for the custom_zoomable_text_view layout, exposing its text view and the relative
 * layout that holds it. The protected constructor sets both fields once from views a subclass
 * supplies. Callers get an instance by inflating the layout through an inflate overload, or by
 * wrapping an already inflated root with bind. Overloads that take no component fetch
 * DataBindingUtil's default component and forward to the overloads that do, which pass
 * R.layout.custom_zoomable_text_view to ViewDataBinding.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.R;

public abstract class CustomZoomableTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView zoomableTextView;

  @NonNull
  public final RelativeLayout zoomableTextViewHolder;

  protected CustomZoomableTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView zoomableTextView, RelativeLayout zoomableTextViewHolder) {
    // _localFieldCount sizes the base class's table of observed fields and comes straight from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.zoomableTextView = zoomableTextView;
    this.zoomableTextViewHolder = zoomableTextViewHolder;
  }

  @NonNull
  public static CustomZoomableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent installed one, so
    // the result matches calling the next overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_zoomable_text_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomZoomableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters and the caller attaches getRoot().
    return ViewDataBinding.<CustomZoomableTextViewBinding>inflateInternal(inflater, R.layout.custom_zoomable_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomZoomableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_zoomable_text_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomZoomableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<CustomZoomableTextViewBinding>inflateInternal(inflater, R.layout.custom_zoomable_text_view, null, false, component);
  }

  public static CustomZoomableTextViewBinding bind(@NonNull View view) {
    // The view must be the root of a custom_zoomable_text_view layout, since the layout id below
    // determines the binding created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomZoomableTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id always producing a subclass of
    // CustomZoomableTextViewBinding.
    return (CustomZoomableTextViewBinding)bind(component, view, R.layout.custom_zoomable_text_view);
  }
}
