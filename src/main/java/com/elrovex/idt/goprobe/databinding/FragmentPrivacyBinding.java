/*
 * Holds typed references to four views of the fragment_privacy layout: a bottom navigation bar, an
 * item-list holder, a scroll-to-bottom image button and a vertical scroll view. Static factories
 * inflate that layout or bind a view already inflated from it. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * the fragment_privacy layout id to ViewDataBinding. The VerticalScrollView here comes from the
 * dynamicMvpLibrary views package, not from customAndroidClasses as in the cycle bindings.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.dynamicMvpLibrary.views.VerticalScrollView;
import com.elrovex.idt.goprobe.R;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavBar bottomNavBar;

  @NonNull
  public final InteractableItemInListHolderLayout interactableItemInListHolderLayout;

  @NonNull
  public final ImageView scrollToBottomButton;

  @NonNull
  public final VerticalScrollView verticalScroll;

  /**
   * A subclass passes the located views in this parameter order, and each is stored once in a
   * final field.
   */
  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavBar bottomNavBar,
      InteractableItemInListHolderLayout interactableItemInListHolderLayout,
      ImageView scrollToBottomButton, VerticalScrollView verticalScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.interactableItemInListHolderLayout = interactableItemInListHolderLayout;
    this.scrollToBottomButton = scrollToBottomButton;
    this.verticalScroll = verticalScroll;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing the root view is left to the
    // caller.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the inflated tree is also added to it.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_privacy layout; the cast narrows the shared bind result to
    // this type.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
