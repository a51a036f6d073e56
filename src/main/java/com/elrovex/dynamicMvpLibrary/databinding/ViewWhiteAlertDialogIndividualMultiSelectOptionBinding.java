/*
 * Gives typed access to the single RadioButton of the
 * view_white_alert_dialog_individual_multi_select_option layout. The static inflate methods create
 * it through ViewDataBinding.inflateInternal, while bind wraps a button that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that accept one. A concrete subclass supplies the located button to the
 * protected constructor.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrovex.dynamicMvpLibrary.R;

/**
 * Binding for view_white_alert_dialog_individual_multi_select_option.
 */
public abstract class ViewWhiteAlertDialogIndividualMultiSelectOptionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  /**
   * Passes the component, root and field count to ViewDataBinding, then keeps the button in a
   * final field.
   */
  protected ViewWhiteAlertDialogIndividualMultiSelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static ViewWhiteAlertDialogIndividualMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A true attachToRoot adds the option to root. Otherwise root only supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhiteAlertDialogIndividualMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWhiteAlertDialogIndividualMultiSelectOptionBinding>inflateInternal(inflater, R.layout.view_white_alert_dialog_individual_multi_select_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWhiteAlertDialogIndividualMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhiteAlertDialogIndividualMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned button is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<ViewWhiteAlertDialogIndividualMultiSelectOptionBinding>inflateInternal(inflater, R.layout.view_white_alert_dialog_individual_multi_select_option, null, false, component);
  }

  public static ViewWhiteAlertDialogIndividualMultiSelectOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWhiteAlertDialogIndividualMultiSelectOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this option's binding.
    return (ViewWhiteAlertDialogIndividualMultiSelectOptionBinding)bind(component, view, R.layout.view_white_alert_dialog_individual_multi_select_option);
  }
}
