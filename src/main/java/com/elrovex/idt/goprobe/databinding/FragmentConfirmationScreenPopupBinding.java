/*
 * Typed holder for the fragment_confirmation_screen_popup layout. It exposes a bottom navigation
 * bar and an item-list holder whose contents are filled by other code. The protected constructor
 * assigns both fields once from views a subclass has found. Instances come from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a root view that is already
 * inflated. Overloads without a component argument look up DataBindingUtil's default component and
 * delegate to the overloads that accept one, which pass the layout id to ViewDataBinding.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.idt.goprobe.R;

public abstract class FragmentConfirmationScreenPopupBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavBar bottomNavBar;

  /**
   * Holds the popup's list content; the binding only exposes the container and adds no items
   * itself.
   */
  @NonNull
  public final InteractableItemInListHolderLayout dynamicSettingsScreenListHolder;

  protected FragmentConfirmationScreenPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavBar bottomNavBar,
      InteractableItemInListHolderLayout dynamicSettingsScreenListHolder) {
    // _localFieldCount is supplied by the subclass and sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.dynamicSettingsScreenListHolder = dynamicSettingsScreenListHolder;
  }

  @NonNull
  public static FragmentConfirmationScreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, root is normally the container handed to onCreateView with attachToRoot
    // false, because the fragment manager adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation_screen_popup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmationScreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters; true would also add
    // the inflated view to root.
    return ViewDataBinding.<FragmentConfirmationScreenPopupBinding>inflateInternal(inflater, R.layout.fragment_confirmation_screen_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationScreenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless DataBindingUtil.setDefaultComponent installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation_screen_popup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmationScreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters resolved against a container.
    return ViewDataBinding.<FragmentConfirmationScreenPopupBinding>inflateInternal(inflater, R.layout.fragment_confirmation_screen_popup, null, false, component);
  }

  public static FragmentConfirmationScreenPopupBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_confirmation_screen_popup layout for the
    // layout id below to select this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentConfirmationScreenPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast holds because this layout id always
    // produces a subclass of FragmentConfirmationScreenPopupBinding.
    return (FragmentConfirmationScreenPopupBinding)bind(component, view, R.layout.fragment_confirmation_screen_popup);
  }
}
