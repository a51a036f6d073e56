/*
 * Binding for the item_in_list_orange_square_edge_button layout, exposing a card, an image view
 * named drawable and a text view, with no binding variables. It is created either by inflating the
 * layout through the inflate overloads or by wrapping an inflated view with bind. The
 * component-free overloads forward the library's default component.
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

public abstract class ItemInListOrangeSquareEdgeButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * An ImageView despite its name, so callers set its content through the ImageView API.
   */
  @NonNull
  public final ImageView drawable;

  @NonNull
  public final TextView textView;

  protected ItemInListOrangeSquareEdgeButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView drawable, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The references are assigned once here and remain fixed, since the fields are final.
    this.cardView = cardView;
    this.drawable = drawable;
    this.textView = textView;
  }

  @NonNull
  public static ItemInListOrangeSquareEdgeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListOrangeSquareEdgeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. false keeps it detached, using root only for
    // layout parameters.
    return ViewDataBinding.<ItemInListOrangeSquareEdgeButtonBinding>inflateInternal(inflater, R.layout.item_in_list_orange_square_edge_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListOrangeSquareEdgeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListOrangeSquareEdgeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view.
    return ViewDataBinding.<ItemInListOrangeSquareEdgeButtonBinding>inflateInternal(inflater, R.layout.item_in_list_orange_square_edge_button, null, false, component);
  }

  public static ItemInListOrangeSquareEdgeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListOrangeSquareEdgeButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from item_in_list_orange_square_edge_button, whose id is passed
    // for the lookup.
    return (ItemInListOrangeSquareEdgeButtonBinding)bind(component, view, R.layout.item_in_list_orange_square_edge_button);
  }
}
