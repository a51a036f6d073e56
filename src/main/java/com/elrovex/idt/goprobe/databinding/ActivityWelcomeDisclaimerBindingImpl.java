/*
 * Concrete binding for activity_welcome_disclaimer. It maps the inflated tree once into a slot
 * array, passes the slots to the parent's fields, and keeps the root LinearLayout itself. With no
 * binding variables, invalidateAll, requestRebind and executeBindings only raise and clear a
 * single dirty flag.
 */
package com.elrovex.idt.goprobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.R;

public class ActivityWelcomeDisclaimerBindingImpl extends ActivityWelcomeDisclaimerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers for each view id. Thirteen ids plus the root in slot 0 give the count of 14
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.welcome_scroll, 2);
    sViewsWithIds.put(R.id.elrovex_logo, 3);
    sViewsWithIds.put(R.id.first_run_title, 4);
    sViewsWithIds.put(R.id.first_run_text, 5);
    sViewsWithIds.put(R.id.telemetry_button, 6);
    sViewsWithIds.put(R.id.second_run_text, 7);
    sViewsWithIds.put(R.id.privacyAcceptOrangeButton, 8);
    sViewsWithIds.put(R.id.privacyAcceptGreyButton, 9);
    sViewsWithIds.put(R.id.privacyDeclineOrangeButton, 10);
    sViewsWithIds.put(R.id.privacyDeclineGreyButton, 11);
    sViewsWithIds.put(R.id.button_layout, 12);
    sViewsWithIds.put(R.id.next_button, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWelcomeDisclaimerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array by walking the view tree under root; the constructor below
    // assumes each slot holds the view type it casts to.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityWelcomeDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, button_layout is slot 12 and comes
    // first, while toolbar, slot 1, comes second to last.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[13]
        , (com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.GreyButtonSquareEdgeView) bindings[9]
        , (com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.OrangeButtonSquareEdgeView) bindings[8]
        , (com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.GreyButtonSquareEdgeView) bindings[11]
        , (com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.OrangeButtonSquareEdgeView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.BlueLinkButtonStyleView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.elrovex.idt.goprobe.customAndroidClasses.VerticalScrollView) bindings[2]
        );
    // Slot 0 is the root. It is kept privately rather than passed up, and its tag, used during
    // mapping, is cleared before setRootTag stores this binding on it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one pending bit so hasPendingBindings returns true until the next
        // executeBindings.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so nothing is stored and every id reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag completes the rebind, since no view receives bound values.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
