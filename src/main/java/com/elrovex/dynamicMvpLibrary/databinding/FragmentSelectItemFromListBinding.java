/*
 * Typed holder for the select-item-from-list fragment layout. It exposes four LinearLayouts, an
 * ImageView, a Material TabLayout and this library's VerticalScrollView, all assigned once in the
 * protected constructor and never reassigned. Callers get an instance through inflate, which
 * builds a fresh tree from the layout, or through bind, which wraps an existing one. Each
 * default-component overload looks up DataBindingUtil's default component and forwards it to its
 * explicit counterpart.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.views.VerticalScrollView;

public abstract class FragmentSelectItemFromListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expandSections;

  @NonNull
  public final LinearLayout footerListLinearLayout;

  @NonNull
  public final LinearLayout holderView;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final ImageView scrollToBottomButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final VerticalScrollView verticalScrollView;

  /**
   * The seven views are taken by position; swapping two of the same type, such as the
   * LinearLayouts, would still compile but would store the wrong views.
   */
  protected FragmentSelectItemFromListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout expandSections, LinearLayout footerListLinearLayout,
      LinearLayout holderView, LinearLayout list, ImageView scrollToBottomButton,
      TabLayout tabLayout, VerticalScrollView verticalScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandSections = expandSections;
    this.footerListLinearLayout = footerListLinearLayout;
    this.holderView = holderView;
    this.list = list;
    this.scrollToBottomButton = scrollToBottomButton;
    this.tabLayout = tabLayout;
    this.verticalScrollView = verticalScrollView;
  }

  /**
   * When attachToRoot is true the tree is added to root; when false, root is used only to build
   * layout parameters.
   */
  @NonNull
  public static FragmentSelectItemFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged, null included, along with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectItemFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectItemFromListBinding>inflateInternal(inflater, R.layout.fragment_select_item_from_list, root, attachToRoot, component);
  }

  /**
   * Default-component shortcut for a tree with no parent.
   */
  @NonNull
  public static FragmentSelectItemFromListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectItemFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectItemFromListBinding>inflateInternal(inflater, R.layout.fragment_select_item_from_list, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from this layout; the returned binding is cast to this type.
   */
  public static FragmentSelectItemFromListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectItemFromListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectItemFromListBinding)bind(component, view, R.layout.fragment_select_item_from_list);
  }
}
