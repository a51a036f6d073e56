/*
 * Binding for the item_in_list_nc4_switch_in_rounded_rect layout, exposing a title and a
 * description text view and two image views, infoButton and switchHolder, with no binding
 * variables. Any state shown by switchHolder is set by callers through the field, not by this
 * binding. inflate builds a new tree and bind wraps an existing one. The overloads without a
 * component forward the library's default.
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

public abstract class ItemInListNc4SwitchInRoundedRectBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView infoButton;

  /**
   * An ImageView, so any on or off look must be set by callers as an image.
   */
  @NonNull
  public final ImageView switchHolder;

  @NonNull
  public final TextView title;

  protected ItemInListNc4SwitchInRoundedRectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView infoButton, ImageView switchHolder,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // All four references are assigned once here and remain fixed, since the fields are final.
    this.description = description;
    this.infoButton = infoButton;
    this.switchHolder = switchHolder;
    this.title = title;
  }

  @NonNull
  public static ItemInListNc4SwitchInRoundedRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListNc4SwitchInRoundedRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. false uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<ItemInListNc4SwitchInRoundedRectBinding>inflateInternal(inflater, R.layout.item_in_list_nc4_switch_in_rounded_rect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListNc4SwitchInRoundedRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListNc4SwitchInRoundedRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false yield a detached view for the caller to add.
    return ViewDataBinding.<ItemInListNc4SwitchInRoundedRectBinding>inflateInternal(inflater, R.layout.item_in_list_nc4_switch_in_rounded_rect, null, false, component);
  }

  public static ItemInListNc4SwitchInRoundedRectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListNc4SwitchInRoundedRectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_in_list_nc4_switch_in_rounded_rect.
    return (ItemInListNc4SwitchInRoundedRectBinding)bind(component, view, R.layout.item_in_list_nc4_switch_in_rounded_rect);
  }
}
