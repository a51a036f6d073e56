/*
 * Exposes the single TextView of the no-image row as a public final field and provides static
 * factories for the binding. The inflate overloads build item_in_list_button_without_image through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view already inflated
 * from it. Overloads lacking a component argument forward DataBindingUtil.getDefaultComponent(),
 * and the concrete subclass fills the field through the protected constructor.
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

/**
 * Binding for item_in_list_button_without_image.
 */
public abstract class ItemInListButtonWithoutImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ItemInListButtonWithoutImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    // Zero is passed here by the subclass, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemInListButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInListButtonWithoutImageBinding>inflateInternal(inflater, R.layout.item_in_list_button_without_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates the row with no parent, leaving the caller to add it.
    return ViewDataBinding.<ItemInListButtonWithoutImageBinding>inflateInternal(inflater, R.layout.item_in_list_button_without_image, null, false, component);
  }

  public static ItemInListButtonWithoutImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListButtonWithoutImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by this layout id; view is expected to be this layout's root.
    return (ItemInListButtonWithoutImageBinding)bind(component, view, R.layout.item_in_list_button_without_image);
  }
}
