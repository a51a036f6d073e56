/*
 * Gives typed access to two views of the item_in_list_text_view_with_info_button layout, an
 * ImageView held in infoButton and a TextView held in textView. Callers get an instance through
 * inflate, which inflates the layout resource via ViewDataBinding.inflateInternal, or through
 * bind, which returns the binding for an existing view tree of that layout; the shorter overloads
 * pass the default binding component from DataBindingUtil.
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

public abstract class ItemInListTextViewWithInfoButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView textView;

  protected ItemInListTextViewWithInfoButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView infoButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    // Both view fields are final and set only here, so they stay fixed to the views found when the
    // binding was made.
    this.textView = textView;
  }

  public static ItemInListTextViewWithInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListTextViewWithInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInListTextViewWithInfoButtonBinding>inflateInternal(inflater, R.layout.item_in_list_text_view_with_info_button, root, attachToRoot, component);
  }

  public static ItemInListTextViewWithInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListTextViewWithInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout parameters; the caller must add it to a container.
    return ViewDataBinding.<ItemInListTextViewWithInfoButtonBinding>inflateInternal(inflater, R.layout.item_in_list_text_view_with_info_button, null, false, component);
  }

  public static ItemInListTextViewWithInfoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListTextViewWithInfoButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInListTextViewWithInfoButtonBinding)bind(component, view, R.layout.item_in_list_text_view_with_info_button);
  }
}
