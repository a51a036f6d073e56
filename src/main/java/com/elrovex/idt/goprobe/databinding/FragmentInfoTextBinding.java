/*
 * Gives typed access to the single text view in the fragment_info_text layout, with static
 * factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call into ViewDataBinding with the fragment_info_text layout id and
 * return the result as this type.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.R;

public abstract class FragmentInfoTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * A subclass passes in the text view it located; the view is stored once and never reassigned.
   */
  protected FragmentInfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static FragmentInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentInfoTextBinding>inflateInternal(inflater, R.layout.fragment_info_text, null, false, component);
  }

  @NonNull
  public static FragmentInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; true also adds the
    // inflated tree to it.
    return ViewDataBinding.<FragmentInfoTextBinding>inflateInternal(inflater, R.layout.fragment_info_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_info_text layout; the cast narrows the shared bind result to
    // this type.
    return (FragmentInfoTextBinding)bind(component, view, R.layout.fragment_info_text);
  }
}
