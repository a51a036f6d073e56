/*
 * Binding for view_expandable_item_in_list_holder that holds four of its views, barView,
 * imageView, itemList and textView, plus one bindable variable, isExpanded. The abstract
 * setIsExpanded is left to a subclass, which stores the value in mIsExpanded and schedules a
 * rebind; getIsExpanded reads that field back. The static inflate and bind overloads create or
 * look up the binding through ViewDataBinding, using the default component when none is given.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

public abstract class ViewExpandableItemInListHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemList;

  @NonNull
  public final TextView textView;

  /**
   * Boxed, so it can hold null, which getIsExpanded returns until a value is set.
   */
  @Bindable
  protected Boolean mIsExpanded;

  protected ViewExpandableItemInListHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout barView, ImageView imageView, LinearLayout itemList,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.imageView = imageView;
    this.itemList = itemList;
    this.textView = textView;
  }

  /**
   * Accepts null; the value stored is what getIsExpanded later returns, null included.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    // Returns the raw field, so a null here is passed back unchanged rather than treated as false.
    return mIsExpanded;
  }

  public static ViewExpandableItemInListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpandableItemInListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpandableItemInListHolderBinding>inflateInternal(inflater, R.layout.view_expandable_item_in_list_holder, root, attachToRoot, component);
  }

  public static ViewExpandableItemInListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpandableItemInListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExpandableItemInListHolderBinding>inflateInternal(inflater, R.layout.view_expandable_item_in_list_holder, null, false, component);
  }

  public static ViewExpandableItemInListHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpandableItemInListHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewExpandableItemInListHolderBinding)bind(component, view, R.layout.view_expandable_item_in_list_holder);
  }
}
