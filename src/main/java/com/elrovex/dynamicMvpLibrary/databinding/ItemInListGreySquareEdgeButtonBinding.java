/*
 * Binding for the item_in_list_grey_square_edge_button layout, exposing its card, image and text
 * views as final fields, with no binding variables. Callers either inflate a fresh tree through
 * the inflate overloads or wrap an existing view with bind. The overloads that omit the component
 * forward the library's default one to the explicit overloads marked deprecated.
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

public abstract class ItemInListGreySquareEdgeButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * An ImageView despite its name, so callers set its image through the ImageView API.
   */
  @NonNull
  public final ImageView drawable;

  @NonNull
  public final TextView textView;

  protected ItemInListGreySquareEdgeButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView drawable, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three view references are set once here and never reassigned, since the fields are
    // final.
    this.cardView = cardView;
    this.drawable = drawable;
    this.textView = textView;
  }

  @NonNull
  public static ItemInListGreySquareEdgeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListGreySquareEdgeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<ItemInListGreySquareEdgeButtonBinding>inflateInternal(inflater, R.layout.item_in_list_grey_square_edge_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListGreySquareEdgeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListGreySquareEdgeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view returns detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemInListGreySquareEdgeButtonBinding>inflateInternal(inflater, R.layout.item_in_list_grey_square_edge_button, null, false, component);
  }

  public static ItemInListGreySquareEdgeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListGreySquareEdgeButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library builds the binding for this layout. The cast assumes
    // view came from it.
    return (ItemInListGreySquareEdgeButtonBinding)bind(component, view, R.layout.item_in_list_grey_square_edge_button);
  }
}
