/*
 * Binding for the item_in_list_gradient_divider layout, which holds one GradientDividerWhite view
 * and declares no binding variables. The inflate overloads create a new view tree from the layout,
 * with or without a parent, and bind wraps a view already inflated from it. The overloads without
 * a component argument forward the library's default component.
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
import com.elrovex.dynamicMvpLibrary.views.GradientDividerWhite;

public abstract class ItemInListGradientDividerBinding extends ViewDataBinding {
  @NonNull
  public final GradientDividerWhite gradientDivider;

  protected ItemInListGradientDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientDividerWhite gradientDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Exposed directly so callers can configure the divider. The reference is fixed for the life
    // of the binding.
    this.gradientDivider = gradientDivider;
  }

  @NonNull
  public static ItemInListGradientDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListGradientDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemInListGradientDividerBinding>inflateInternal(inflater, R.layout.item_in_list_gradient_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListGradientDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListGradientDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that the caller must add to a container.
    return ViewDataBinding.<ItemInListGradientDividerBinding>inflateInternal(inflater, R.layout.item_in_list_gradient_divider, null, false, component);
  }

  public static ItemInListGradientDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListGradientDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_in_list_gradient_divider.
    return (ItemInListGradientDividerBinding)bind(component, view, R.layout.item_in_list_gradient_divider);
  }
}
