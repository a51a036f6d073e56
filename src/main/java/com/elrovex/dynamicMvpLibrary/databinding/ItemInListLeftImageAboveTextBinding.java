/*
 * Binding for the item_in_list_left_image_above_text layout, exposing one image view and one text
 * view as final fields, with no binding variables. Callers fill the views themselves after
 * creating the binding through inflate, or after wrapping an existing view with bind. The
 * overloads without a component argument forward the library's default component.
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

public abstract class ItemInListLeftImageAboveTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  protected ItemInListLeftImageAboveTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both references are fixed once construction finishes.
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ItemInListLeftImageAboveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListLeftImageAboveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false leaves it detached and uses root
    // only for layout parameters.
    return ViewDataBinding.<ItemInListLeftImageAboveTextBinding>inflateInternal(inflater, R.layout.item_in_list_left_image_above_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListLeftImageAboveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListLeftImageAboveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the view.
    return ViewDataBinding.<ItemInListLeftImageAboveTextBinding>inflateInternal(inflater, R.layout.item_in_list_left_image_above_text, null, false, component);
  }

  public static ItemInListLeftImageAboveTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListLeftImageAboveTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on view having been inflated from item_in_list_left_image_above_text, whose id is
    // passed so the library builds the matching binding.
    return (ItemInListLeftImageAboveTextBinding)bind(component, view, R.layout.item_in_list_left_image_above_text);
  }
}
