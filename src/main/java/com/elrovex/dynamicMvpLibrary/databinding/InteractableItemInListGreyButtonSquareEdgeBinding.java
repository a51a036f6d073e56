/*
 * Gives typed access to the grey square-edge button layout, which holds an ImageView and a
 * TextView. The binding is created either by inflating the layout resource or by binding an
 * existing view tree. The overloads without a component add DataBindingUtil.getDefaultComponent
 * and forward to the deprecated component overloads, so every path uses the same layout resource.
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

/**
 * This class holds all the views to enable them to be bindable
 */
public abstract class InteractableItemInListGreyButtonSquareEdgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawable;

  @NonNull
  public final TextView textView;

  /**
   * Keeps both views final after construction; a subclass supplies them from the inflated tree.
   */
  protected InteractableItemInListGreyButtonSquareEdgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView drawable, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawable = drawable;
    this.textView = textView;
  }

  @NonNull
  public static InteractableItemInListGreyButtonSquareEdgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the root is added to root during inflation; with false, root only
    // provides layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListGreyButtonSquareEdgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InteractableItemInListGreyButtonSquareEdgeBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_grey_button_square_edge, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListGreyButtonSquareEdgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListGreyButtonSquareEdgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null parent and false to the four-argument overload.
    return ViewDataBinding.<InteractableItemInListGreyButtonSquareEdgeBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_grey_button_square_edge, null, false, component);
  }

  public static InteractableItemInListGreyButtonSquareEdgeBinding bind(@NonNull View view) {
    // Reuses an already inflated view rather than creating one, giving typed access to a tree
    // built elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListGreyButtonSquareEdgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteractableItemInListGreyButtonSquareEdgeBinding)bind(component, view, R.layout.interactable_item_in_list_grey_button_square_edge);
  }
}
