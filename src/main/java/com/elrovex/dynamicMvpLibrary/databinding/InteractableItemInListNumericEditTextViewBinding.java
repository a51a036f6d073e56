/*
 * Holds the numeric edit text item as five public view fields: a container LinearLayout, an
 * EditText, an error icon, a header view and a text view. Static inflate overloads build the
 * numeric edit text layout, and bind overloads attach to an existing tree. Each one ends in
 * ViewDataBinding with that layout resource and either the given component or
 * DataBindingUtil.getDefaultComponent. The views are assigned once in the constructor and never
 * replaced.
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
 * This class holds all the views to enable them to be bindable
 */
public abstract class InteractableItemInListNumericEditTextViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * This binding adds no listener or input filter to the EditText.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView errorInformationIcon;

  @NonNull
  public final LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView;

  @NonNull
  public final TextView noTextEnteredTextView;

  /**
   * The parameters follow the alphabetical field order, container through noTextEnteredTextView,
   * so a subclass must pass the views in that sequence.
   */
  protected InteractableItemInListNumericEditTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, EditText editText,
      ImageView errorInformationIcon, LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView,
      TextView noTextEnteredTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editText = editText;
    this.errorInformationIcon = errorInformationIcon;
    this.labelWithInfoButtonHeaderView = labelWithInfoButtonHeaderView;
    this.noTextEnteredTextView = noTextEnteredTextView;
  }

  @NonNull
  public static InteractableItemInListNumericEditTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListNumericEditTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding for the layout's root even when attachToRoot adds that root to root.
    return ViewDataBinding.<InteractableItemInListNumericEditTextViewBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_numeric_edit_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListNumericEditTextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListNumericEditTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so add getRoot() to a container before it is laid out.
    return ViewDataBinding.<InteractableItemInListNumericEditTextViewBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_numeric_edit_text_view, null, false, component);
  }

  public static InteractableItemInListNumericEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListNumericEditTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view, so the view must be the root of the numeric edit text
    // layout.
    return (InteractableItemInListNumericEditTextViewBinding)bind(component, view, R.layout.interactable_item_in_list_numeric_edit_text_view);
  }
}
