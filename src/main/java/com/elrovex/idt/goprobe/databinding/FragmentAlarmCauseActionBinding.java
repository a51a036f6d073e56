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

/**
 * Typed view holder for R.layout.fragment_alarm_cause_action, with one TextView for the cause and
 * one for the action.
 */
public abstract class FragmentAlarmCauseActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView cause;

  /**
   * Both views are TextViews, so swapping action and cause at a call site compiles but shows each
   * text in the other's place.
   */
  protected FragmentAlarmCauseActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView action, TextView cause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.cause = cause;
  }

  @NonNull
  public static FragmentAlarmCauseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_alarm_cause_action, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAlarmCauseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentAlarmCauseActionBinding>inflateInternal(inflater, R.layout.fragment_alarm_cause_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlarmCauseActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_alarm_cause_action, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAlarmCauseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmCauseActionBinding>inflateInternal(inflater, R.layout.fragment_alarm_cause_action, null, false, component);
  }

  public static FragmentAlarmCauseActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAlarmCauseActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_alarm_cause_action.
    return (FragmentAlarmCauseActionBinding)bind(component, view, R.layout.fragment_alarm_cause_action);
  }
}
