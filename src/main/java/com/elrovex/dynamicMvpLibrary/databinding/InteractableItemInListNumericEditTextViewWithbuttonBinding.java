/*
 * Binds the views of the interactable_item_in_list_numeric_edit_text_view_withbutton layout to
 * typed fields. Callers either inflate the layout through one of the static inflate methods or
 * wrap an already inflated view with bind. Either way the data binding library builds a concrete
 * subclass whose constructor fills the six final view fields. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which do the actual work.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.LabelWithInfoButtonHeaderView;

/**
 * Abstract holder of the layout's views. The fields are final and set once in the constructor, so
 * they stay tied to one inflated hierarchy for the binding's lifetime.
 */
public abstract class InteractableItemInListNumericEditTextViewWithbuttonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView errorInformationIcon;

  @NonNull
  public final LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView;

  @NonNull
  public final TextView noTextEnteredTextView;

  @NonNull
  public final ImageView positiveNegativeButton;

  /**
   * Passes the component, root and count of observed fields to ViewDataBinding, then stores the
   * views the subclass has already looked up.
   */
  protected InteractableItemInListNumericEditTextViewWithbuttonBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout container, EditText editText,
      ImageView errorInformationIcon, LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView,
      TextView noTextEnteredTextView, ImageView positiveNegativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editText = editText;
    this.errorInformationIcon = errorInformationIcon;
    this.labelWithInfoButtonHeaderView = labelWithInfoButtonHeaderView;
    this.noTextEnteredTextView = noTextEnteredTextView;
    this.positiveNegativeButton = positiveNegativeButton;
  }

  @NonNull
  public static InteractableItemInListNumericEditTextViewWithbuttonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
   * and returns the binding created for the resulting view.
   */
  @NonNull
  @Deprecated
  public static InteractableItemInListNumericEditTextViewWithbuttonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InteractableItemInListNumericEditTextViewWithbuttonBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_numeric_edit_text_view_withbutton, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListNumericEditTextViewWithbuttonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters are applied to the
   * root view.
   */
  @NonNull
  @Deprecated
  public static InteractableItemInListNumericEditTextViewWithbuttonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InteractableItemInListNumericEditTextViewWithbuttonBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_numeric_edit_text_view_withbutton, null, false, component);
  }

  public static InteractableItemInListNumericEditTextViewWithbuttonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListNumericEditTextViewWithbuttonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind of ViewDataBinding finds the binding for this layout id; the cast assumes
    // the view was inflated from this layout.
    return (InteractableItemInListNumericEditTextViewWithbuttonBinding)bind(component, view, R.layout.interactable_item_in_list_numeric_edit_text_view_withbutton);
  }
}
