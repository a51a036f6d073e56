/*
 * Binds the image view named drawable and the text view of the
 * interactable_item_in_list_orange_button_square_edge layout to typed final fields. A caller gets
 * an instance either by inflating the layout with a static inflate method or by passing an
 * inflated view to bind. In both cases the library creates a concrete subclass that fills the
 * fields through the protected constructor. Overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class InteractableItemInListOrangeButtonSquareEdgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawable;

  @NonNull
  public final TextView textView;

  /**
   * Both views must already be found in the inflated tree; the superclass keeps the component and
   * root.
   */
  protected InteractableItemInListOrangeButtonSquareEdgeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView drawable, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawable = drawable;
    this.textView = textView;
  }

  @NonNull
  public static InteractableItemInListOrangeButtonSquareEdgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListOrangeButtonSquareEdgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout, adds it to root only when attachToRoot is true, and wraps the result in
    // this binding.
    return ViewDataBinding.<InteractableItemInListOrangeButtonSquareEdgeBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_orange_button_square_edge, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListOrangeButtonSquareEdgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListOrangeButtonSquareEdgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller is responsible for adding the returned root to
    // a hierarchy.
    return ViewDataBinding.<InteractableItemInListOrangeButtonSquareEdgeBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_orange_button_square_edge, null, false, component);
  }

  public static InteractableItemInListOrangeButtonSquareEdgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListOrangeButtonSquareEdgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding and casts it; the view is
    // expected to come from this layout.
    return (InteractableItemInListOrangeButtonSquareEdgeBinding)bind(component, view, R.layout.interactable_item_in_list_orange_button_square_edge);
  }
}
