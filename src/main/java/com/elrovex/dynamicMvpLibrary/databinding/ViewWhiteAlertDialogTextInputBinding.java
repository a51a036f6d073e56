/*
 * Gives typed access to the views of the view_white_alert_dialog_text_input layout: a title, a
 * message, an EditText, and negative and positive button texts. The static inflate methods create
 * the layout through ViewDataBinding.inflateInternal, and bind wraps an existing view. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. A concrete subclass locates the five views and passes them to the
 * protected constructor in the order of the fields.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrovex.dynamicMvpLibrary.R;

/**
 * Binding for view_white_alert_dialog_text_input.
 */
public abstract class ViewWhiteAlertDialogTextInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView negativeButtonText;

  @NonNull
  public final TextView positiveButtonText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then keeps the five
   * views in final fields for the life of the binding.
   */
  protected ViewWhiteAlertDialogTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView messageTextView, TextView negativeButtonText, TextView positiveButtonText, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageTextView = messageTextView;
    this.negativeButtonText = negativeButtonText;
    this.positiveButtonText = positiveButtonText;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ViewWhiteAlertDialogTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the dialog view is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhiteAlertDialogTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWhiteAlertDialogTextInputBinding>inflateInternal(inflater, R.layout.view_white_alert_dialog_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWhiteAlertDialogTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhiteAlertDialogTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is not attached anywhere.
    return ViewDataBinding.<ViewWhiteAlertDialogTextInputBinding>inflateInternal(inflater, R.layout.view_white_alert_dialog_text_input, null, false, component);
  }

  public static ViewWhiteAlertDialogTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWhiteAlertDialogTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns. The view should be the
    // root of this text input layout.
    return (ViewWhiteAlertDialogTextInputBinding)bind(component, view, R.layout.view_white_alert_dialog_text_input);
  }
}
