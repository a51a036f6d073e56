/*
 * Carries the row's TextView and the nullable isChecked value that the subclass shows in its check
 * box. getIsChecked reads the stored field directly; setIsChecked is abstract so the subclass can
 * mark its flag and ask for a rebind. The static inflate and bind overloads build the binding from
 * item_in_list_enabled_check_box, passing DataBindingUtil.getDefaultComponent() when no component
 * is supplied.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrovex.dynamicMvpLibrary.R;

/**
 * Binding for a check box row whose box shows the isChecked variable.
 */
public abstract class ItemInListEnabledCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected Boolean mIsChecked;

  protected ItemInListEnabledCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    // Null before any set; the subclass shows null as unchecked.
    return mIsChecked;
  }

  @NonNull
  public static ItemInListEnabledCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListEnabledCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInListEnabledCheckBoxBinding>inflateInternal(inflater, R.layout.item_in_list_enabled_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListEnabledCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListEnabledCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned row itself.
    return ViewDataBinding.<ItemInListEnabledCheckBoxBinding>inflateInternal(inflater, R.layout.item_in_list_enabled_check_box, null, false, component);
  }

  public static ItemInListEnabledCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListEnabledCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout, since the binding is found by its layout id.
    return (ItemInListEnabledCheckBoxBinding)bind(component, view, R.layout.item_in_list_enabled_check_box);
  }
}
