/*
 * Typed holder for the blue-style button list item layout, exposing a LinearLayout button holder
 * and a TextView. Both are final and set once by the protected constructor. Static inflate
 * overloads build a new tree from the layout, and bind overloads wrap an existing one. Overloads
 * without a component fetch DataBindingUtil's default and call the overload that takes one, so
 * every path passes the same layout id to the library.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

public abstract class InteractableItemInListBlueStyleButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonHolder;

  @NonNull
  public final TextView textView;

  /**
   * Both views are stored by position; the concrete subclass fills them from slots 1 and 2 of its
   * mapped array.
   */
  protected InteractableItemInListBlueStyleButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonHolder, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHolder = buttonHolder;
    this.textView = textView;
  }

  /**
   * root is optional; with attachToRoot false it only supplies layout parameters, and the caller
   * adds the view.
   */
  @NonNull
  public static InteractableItemInListBlueStyleButtonViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component and layout id to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static InteractableItemInListBlueStyleButtonViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InteractableItemInListBlueStyleButtonViewBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_blue_style_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListBlueStyleButtonViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attachment: the returned root stands alone until the caller places it.
   */
  @NonNull
  @Deprecated
  public static InteractableItemInListBlueStyleButtonViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InteractableItemInListBlueStyleButtonViewBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_blue_style_button_view, null, false, component);
  }

  /**
   * The view should be the root of a tree from this layout; the result is cast to this type.
   */
  public static InteractableItemInListBlueStyleButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListBlueStyleButtonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteractableItemInListBlueStyleButtonViewBinding)bind(component, view, R.layout.interactable_item_in_list_blue_style_button_view);
  }
}
