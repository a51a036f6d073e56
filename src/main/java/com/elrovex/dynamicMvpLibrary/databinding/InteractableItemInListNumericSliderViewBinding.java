/*
 * Exposes the edit text and seek bar of the interactable_item_in_list_numeric_slider_view layout
 * as typed final fields. Each static factory either inflates that layout or binds an existing
 * view, and the library returns a concrete subclass whose constructor sets both fields. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads,
 * which do the work.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

public abstract class InteractableItemInListNumericSliderViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final SeekBar seekBar;

  /**
   * The library supplies both views after matching their ids in the inflated tree; the super call
   * records the root and the number of observed fields.
   */
  protected InteractableItemInListNumericSliderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.seekBar = seekBar;
  }

  @NonNull
  public static InteractableItemInListNumericSliderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListNumericSliderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the new view to root only when attachToRoot is true; a root given without
    // attachment still supplies layout parameters.
    return ViewDataBinding.<InteractableItemInListNumericSliderViewBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_numeric_slider_view, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListNumericSliderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListNumericSliderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view is created detached, and the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<InteractableItemInListNumericSliderViewBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_numeric_slider_view, null, false, component);
  }

  public static InteractableItemInListNumericSliderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListNumericSliderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (InteractableItemInListNumericSliderViewBinding)bind(component, view, R.layout.interactable_item_in_list_numeric_slider_view);
  }
}
