/*
 * Binds the item_in_list_rounded_rect_cardview_with_contents layout resource to a typed object
 * whose one field, holder, refers to a view of that layout. Every static factory ends in one of
 * two ViewDataBinding calls: inflateInternal, which inflates the layout and returns its binding,
 * or bind, which returns the binding for a view hierarchy already inflated from it. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent(), so the deprecated
 * overloads that take a component do the real work.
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
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;

public abstract class ItemInListRoundedRectCardviewWithContentsBinding extends ViewDataBinding {
  @NonNull
  public final InteractableItemInListHolderLayout holder;

  protected ItemInListRoundedRectCardviewWithContentsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, InteractableItemInListHolderLayout holder) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never reassigned, so it keeps pointing at the same view for the
    // binding's whole life.
    this.holder = holder;
  }

  public static ItemInListRoundedRectCardviewWithContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListRoundedRectCardviewWithContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInListRoundedRectCardviewWithContentsBinding>inflateInternal(inflater, R.layout.item_in_list_rounded_rect_cardview_with_contents, root, attachToRoot, component);
  }

  public static ItemInListRoundedRectCardviewWithContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListRoundedRectCardviewWithContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInListRoundedRectCardviewWithContentsBinding>inflateInternal(inflater, R.layout.item_in_list_rounded_rect_cardview_with_contents, null, false, component);
  }

  public static ItemInListRoundedRectCardviewWithContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListRoundedRectCardviewWithContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInListRoundedRectCardviewWithContentsBinding)bind(component, view, R.layout.item_in_list_rounded_rect_cardview_with_contents);
  }
}
