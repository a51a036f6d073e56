/*
 * Gives typed access to the card view and text view of the interactable_item_in_list_orange_button
 * layout. The static inflate methods create the view tree, and the bind methods wrap one that
 * already exists. Both routes end in a library-built subclass whose constructor sets the two final
 * fields. The overloads without a component argument forward DataBindingUtil's default component
 * to the deprecated overloads.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

public abstract class InteractableItemInListOrangeButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the two views after ViewDataBinding has recorded the component and root.
   */
  protected InteractableItemInListOrangeButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView = textView;
  }

  @NonNull
  public static InteractableItemInListOrangeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListOrangeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so no cast is needed here, unlike in bind below.
    return ViewDataBinding.<InteractableItemInListOrangeButtonBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_orange_button, root, attachToRoot, component);
  }

  @NonNull
  public static InteractableItemInListOrangeButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractableItemInListOrangeButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the root view is created detached and without parent layout parameters.
    return ViewDataBinding.<InteractableItemInListOrangeButtonBinding>inflateInternal(inflater, R.layout.interactable_item_in_list_orange_button, null, false, component);
  }

  /**
   * Same as the deprecated overload called with the default component, which is null when none has
   * been set.
   */
  public static InteractableItemInListOrangeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractableItemInListOrangeButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteractableItemInListOrangeButtonBinding)bind(component, view, R.layout.interactable_item_in_list_orange_button);
  }
}
