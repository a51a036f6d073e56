/*
 * Binding for the item_in_list_orange_rounded_corner_button layout, exposing its card, image and
 * text views as final fields, with no binding variables. Callers set the image and text themselves
 * after obtaining the binding from inflate or bind. The overloads that take no component pass the
 * library's default component to the explicit overloads marked deprecated.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

public abstract class ItemInListOrangeRoundedCornerButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  protected ItemInListOrangeRoundedCornerButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three view references are set once and never change, since the fields are final.
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ItemInListOrangeRoundedCornerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListOrangeRoundedCornerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root. With false, root only supplies layout
    // parameters, or none when root is null.
    return ViewDataBinding.<ItemInListOrangeRoundedCornerButtonBinding>inflateInternal(inflater, R.layout.item_in_list_orange_rounded_corner_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListOrangeRoundedCornerButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListOrangeRoundedCornerButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<ItemInListOrangeRoundedCornerButtonBinding>inflateInternal(inflater, R.layout.item_in_list_orange_rounded_corner_button, null, false, component);
  }

  public static ItemInListOrangeRoundedCornerButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListOrangeRoundedCornerButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library builds this binding. The cast holds only for views
    // inflated from that layout.
    return (ItemInListOrangeRoundedCornerButtonBinding)bind(component, view, R.layout.item_in_list_orange_rounded_corner_button);
  }
}
