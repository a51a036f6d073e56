/*
 * Provides typed access to the button holder and text view of the
 * item_in_list_blue_link_button_style layout. The static inflate methods build the view tree, and
 * bind wraps an existing view. In both cases the library supplies a concrete subclass that sets
 * the two final fields through the protected constructor. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which perform the
 * inflation or lookup.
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

public abstract class ItemInListBlueLinkButtonStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonHolder;

  @NonNull
  public final TextView textView;

  /**
   * Saves the two views after ViewDataBinding has recorded the component, root and number of
   * observed fields.
   */
  protected ItemInListBlueLinkButtonStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonHolder, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHolder = buttonHolder;
    this.textView = textView;
  }

  @NonNull
  public static ItemInListBlueLinkButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListBlueLinkButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view joins root only when attachToRoot is true; a non-null root still provides
    // layout parameters either way.
    return ViewDataBinding.<ItemInListBlueLinkButtonStyleBinding>inflateInternal(inflater, R.layout.item_in_list_blue_link_button_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListBlueLinkButtonStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListBlueLinkButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ItemInListBlueLinkButtonStyleBinding>inflateInternal(inflater, R.layout.item_in_list_blue_link_button_style, null, false, component);
  }

  public static ItemInListBlueLinkButtonStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListBlueLinkButtonStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id and casts it to the link button type.
    return (ItemInListBlueLinkButtonStyleBinding)bind(component, view, R.layout.item_in_list_blue_link_button_style);
  }
}
