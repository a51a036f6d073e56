/*
 * Holds typed references to six views of the fragment_cycle layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it, each returning the
 * binding. The view fields are final and set once in the constructor, so a binding keeps pointing
 * at the views found when it was created. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass the fragment_cycle layout id to ViewDataBinding.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.customAndroidClasses.VerticalScrollView;

public abstract class FragmentCycleBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavBar bottomNavBar;

  @NonNull
  public final InteractableItemInListHolderLayout dynamicComponentHolder;

  @NonNull
  public final RelativeLayout fragmentCycleParent;

  @NonNull
  public final TextView innerTitle;

  @NonNull
  public final VerticalScrollView scrollView;

  @NonNull
  public final TextView titleXy;

  /**
   * Only a subclass calls this, after it has located the views. The base constructor records the
   * binding component, the root view and the number of observed local fields before the view
   * references are stored.
   */
  protected FragmentCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavBar bottomNavBar, InteractableItemInListHolderLayout dynamicComponentHolder,
      RelativeLayout fragmentCycleParent, TextView innerTitle, VerticalScrollView scrollView,
      TextView titleXy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.dynamicComponentHolder = dynamicComponentHolder;
    this.fragmentCycleParent = fragmentCycleParent;
    this.innerTitle = innerTitle;
    this.scrollView = scrollView;
    this.titleXy = titleXy;
  }

  @NonNull
  public static FragmentCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload with the default component, so both paths
    // share one inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned binding's root view to a hierarchy.
    return ViewDataBinding.<FragmentCycleBinding>inflateInternal(inflater, R.layout.fragment_cycle, null, false, component);
  }

  @NonNull
  public static FragmentCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters. With
    // attachToRoot true, the inflated tree is also added to it.
    return ViewDataBinding.<FragmentCycleBinding>inflateInternal(inflater, R.layout.fragment_cycle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_cycle layout; the cast narrows
    // the shared bind result to this type.
    return (FragmentCycleBinding)bind(component, view, R.layout.fragment_cycle);
  }
}
