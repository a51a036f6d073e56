/*
 * Gives typed access to the views of the view_white_alert_dialog layout: a title, a message, a "do
 * not show again" checkbox, and negative and positive button texts. The static inflate methods
 * create the layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated
 * view. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. A concrete subclass locates the five views and passes them to
 * the protected constructor in the order of the fields.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrovex.dynamicMvpLibrary.R;

/**
 * Binding for view_white_alert_dialog.
 */
public abstract class ViewWhiteAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox doNotShowWarningAgainCheckbox;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView negativeButtonText;

  @NonNull
  public final TextView positiveButtonText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the five
   * views in final fields that never change afterwards.
   */
  protected ViewWhiteAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox doNotShowWarningAgainCheckbox, TextView messageTextView, TextView negativeButtonText, TextView positiveButtonText, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doNotShowWarningAgainCheckbox = doNotShowWarningAgainCheckbox;
    this.messageTextView = messageTextView;
    this.negativeButtonText = negativeButtonText;
    this.positiveButtonText = positiveButtonText;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ViewWhiteAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the dialog view is added to root. If it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhiteAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWhiteAlertDialogBinding>inflateInternal(inflater, R.layout.view_white_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWhiteAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhiteAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller receives a detached root view.
    return ViewDataBinding.<ViewWhiteAlertDialogBinding>inflateInternal(inflater, R.layout.view_white_alert_dialog, null, false, component);
  }

  public static ViewWhiteAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWhiteAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding.bind returns to this dialog layout's
    // type.
    return (ViewWhiteAlertDialogBinding)bind(component, view, R.layout.view_white_alert_dialog);
  }
}
