/*
 * Gives callers typed access to the small-image row's ImageView and TextView and offers static
 * ways to obtain the binding. The inflate overloads build
 * R.layout.item_in_list_button_with_small_image through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the view references
 * through the protected constructor.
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

/**
 * Binding for item_in_list_button_with_small_image.
 */
public abstract class ItemInListButtonWithSmallImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawable;

  @NonNull
  public final TextView text;

  protected ItemInListButtonWithSmallImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView drawable, TextView text) {
    // The count tells the base class how many observable fields to watch; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawable = drawable;
    this.text = text;
  }

  @NonNull
  public static ItemInListButtonWithSmallImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListButtonWithSmallImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached.
    return ViewDataBinding.<ItemInListButtonWithSmallImageBinding>inflateInternal(inflater, R.layout.item_in_list_button_with_small_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInListButtonWithSmallImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInListButtonWithSmallImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInListButtonWithSmallImageBinding>inflateInternal(inflater, R.layout.item_in_list_button_with_small_image, null, false, component);
  }

  public static ItemInListButtonWithSmallImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInListButtonWithSmallImageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by this layout id, so view should be the root of this
    // layout.
    return (ItemInListButtonWithSmallImageBinding)bind(component, view, R.layout.item_in_list_button_with_small_image);
  }
}
