/*
 * Wraps the expander item layout in a binding whose public fields give direct access to its views:
 * an image view, a label text view and a header view. Callers get an instance either by inflating
 * the expander layout resource or by binding an existing root. Every path passes a component,
 * taken from DataBindingUtil.getDefaultComponent when the caller supplies none.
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
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.LabelWithInfoButtonHeaderView;

/**
 * This class holds all the views to enable them to be bindable
 */
public abstract class InteractableItemInListExpanderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandContractImageView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView;

  /**
   * Stores the three views once; the fields are final, so they keep pointing at the same views for
   * the binding's whole life, even across rebinds.
   */
  protected InteractableItemInListExpanderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expandContractImageView, TextView labelTextView,
      LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandContractImageView = expandContractImageView;
    this.labelTextView = labelTextView;
    this.labelWithInfoButtonHeaderView = labelWithInfoButtonHeaderView;
  }

  @NonNull
  public static InteractableItemInListExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one behave
    // alike when no component has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the expander layout through DataBindingUtil and returns the binding
    // created for its root.
    return ViewDataBinding.<InteractableItemInListExpanderBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_expander, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListExpanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes are not applied against any container during
    // inflation.
    return ViewDataBinding.<InteractableItemInListExpanderBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_expander, null, false, component);
  }

  public static InteractableItemInListExpanderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListExpanderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view, so use it only on a view whose layout is the expander
    // layout.
    return (InteractableItemInListExpanderBinding)bind(component, view, R.layout.interactable_item_in_list_expander);
  }
}
