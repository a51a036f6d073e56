/*
 * Binding for the item_in_list_label_with_bold_value layout, which exposes two text views, a label
 * and a value, and has no binding variables. Text is set by callers directly on these fields.
 * inflate creates a new tree from the layout, and bind wraps one already inflated. The
 * component-free overloads pass the library's default component.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

public abstract class ItemInListLabelWithBoldValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView valueTextView;

  protected ItemInListLabelWithBoldValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTextView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both references are assigned once and stay fixed, since the fields are final.
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static ItemInListLabelWithBoldValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListLabelWithBoldValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the result is added to root. Otherwise root, if non-null, only
    // provides layout parameters.
    return ViewDataBinding.<ItemInListLabelWithBoldValueBinding>inflateInternal(inflater, R.layout.item_in_list_label_with_bold_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListLabelWithBoldValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListLabelWithBoldValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<ItemInListLabelWithBoldValueBinding>inflateInternal(inflater, R.layout.item_in_list_label_with_bold_value, null, false, component);
  }

  public static ItemInListLabelWithBoldValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListLabelWithBoldValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_in_list_label_with_bold_value.
    return (ItemInListLabelWithBoldValueBinding)bind(component, view, R.layout.item_in_list_label_with_bold_value);
  }
}
