/*
 * Declares the view holder for the item_in_list_expandable_section_with_children layout. It
 * exposes the layout's bar, arrow image, child list holder and text views as final fields, plus
 * one bindable flag, isExpanded, whose setter each subclass must implement. Static inflate
 * overloads build an instance from the layout resource, and the bind overloads wrap a view already
 * inflated from it. The overloads without a component argument pass the library's default
 * component to the ones that take one.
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
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;

public abstract class ItemInListExpandableSectionWithChildrenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final InteractableItemInListHolderLayout itemList;

  @NonNull
  public final TextView textView;

  /**
   * Backs the isExpanded binding variable. It stays null until setIsExpanded is called, and
   * getIsExpanded returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected Boolean mIsExpanded;

  protected ItemInListExpandableSectionWithChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout barView, ImageView imageView,
      InteractableItemInListHolderLayout itemList, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.imageView = imageView;
    this.itemList = itemList;
    this.textView = textView;
  }

  /**
   * Implementations store the value and schedule the arrow and list views to be refreshed from it.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static ItemInListExpandableSectionWithChildrenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListExpandableSectionWithChildrenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<ItemInListExpandableSectionWithChildrenBinding>inflateInternal(inflater, R.layout.item_in_list_expandable_section_with_children, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListExpandableSectionWithChildrenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListExpandableSectionWithChildrenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemInListExpandableSectionWithChildrenBinding>inflateInternal(inflater, R.layout.item_in_list_expandable_section_with_children, null, false, component);
  }

  public static ItemInListExpandableSectionWithChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListExpandableSectionWithChildrenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this same layout, whose id is passed so
    // the library builds the matching binding.
    return (ItemInListExpandableSectionWithChildrenBinding)bind(component, view, R.layout.item_in_list_expandable_section_with_children);
  }
}
