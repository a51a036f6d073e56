/*
 * Gives the about screen typed handles on its button holder, text, scroll-to-bottom button and
 * scroll view, plus static ways to create them. Each inflate overload reaches inflateInternal with
 * R.layout.fragment_about, and each bind overload reaches the library's bind with that id. When no
 * component is passed, they use DataBindingUtil.getDefaultComponent(). A subclass fills the four
 * final fields through the protected constructor, in the order of its parameters.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrovex.dynamicMvpLibrary.views.VerticalScrollView;
import com.elrovex.idt.goprobe.R;

/**
 * Binding for fragment_about.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutButtonHolder;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final ImageView scrollToBottomButton;

  @NonNull
  public final VerticalScrollView verticalScroll;

  /**
   * The four views arrive in alphabetical order of field name, not layout order, so a subclass
   * must match this parameter list exactly.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aboutButtonHolder, TextView aboutText, ImageView scrollToBottomButton, VerticalScrollView verticalScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutButtonHolder = aboutButtonHolder;
    this.aboutText = aboutText;
    this.scrollToBottomButton = scrollToBottomButton;
    this.verticalScroll = verticalScroll;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater rules: attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the no-parent variant below; both inflate
    // fragment_about.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root and false, so the returned tree has no parent.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_about, since the library matches it by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library hands back a ViewDataBinding, so the cast narrows it to FragmentAboutBinding.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
