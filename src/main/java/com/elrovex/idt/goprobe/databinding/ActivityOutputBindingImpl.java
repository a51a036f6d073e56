/*
 * Concrete binding for activity_output. It walks the inflated view tree once, gathers the views
 * named in its id table into an array, and hands them to the parent constructor in the order of
 * the parent's fields. The layout declares no binding variables, so invalidateAll, requestRebind
 * and executeBindings only set and clear a dirty flag and never touch a view.
 */
package com.elrovex.idt.goprobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.R;

public class ActivityOutputBindingImpl extends ActivityOutputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root's, so seven ids plus
    // the root explain the count of 8 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_output, 1);
    sViewsWithIds.put(R.id.program_numbers_button, 2);
    sViewsWithIds.put(R.id.pinch_zoom_text, 3);
    sViewsWithIds.put(R.id.zoomable_output_code_view, 4);
    sViewsWithIds.put(R.id.results, 5);
    sViewsWithIds.put(R.id.bottom_info_text_view, 6);
    sViewsWithIds.put(R.id.bottom_nav_bar, 7);
  }

  public ActivityOutputBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Slots are read by the numbers in sViewsWithIds. For example, R.id.results is slot 5 and
   * becomes the results field, and slot 0, the root, becomes scrollParent.
   */
  private ActivityOutputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (com.elrovex.dynamicMvpLibrary.views.BottomNavBar) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.InfoPanelWithSmallImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.elrovex.idt.goprobe.customAndroidClasses.CustomScrollView) bindings[0]
        , (com.elrovex.idt.goprobe.customAndroidClasses.ZoomableTextView) bindings[4]
        );
    // mapBindings recognised the root by its tag, so that tag is cleared. setRootTag then records
    // this binding on the root, so a later bind on the same view can find it.
    this.scrollParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks a pending rebind; hasPendingBindings reports true until
        // executeBindings resets the flag.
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
    // No variables exist for this layout, so nothing is stored and every variableId reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all the work there is, since no expressions are bound to any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
