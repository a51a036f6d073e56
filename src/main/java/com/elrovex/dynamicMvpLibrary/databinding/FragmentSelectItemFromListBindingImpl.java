/*
 * Turns an inflated fragment_select_item_from_list view tree into typed view references.
 * mapBindings uses the static id table to fill an eight-slot array, and the private constructor
 * passes those slots to the parent and keeps the root. The only state is mDirtyFlags, which is
 * read and written under the instance lock. invalidateAll sets it and schedules a rebind, and
 * executeBindings just clears it.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Maps the views of fragment_select_item_from_list; the layout has no variables, so rebinding sets nothing.
 */
public class FragmentSelectItemFromListBindingImpl extends FragmentSelectItemFromListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.holder_view, 2);
        sViewsWithIds.put(R.id.vertical_scroll_view, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.expand_sections, 5);
        sViewsWithIds.put(R.id.footer_list_linear_layout, 6);
        sViewsWithIds.put(R.id.scroll_to_bottom_button, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSelectItemFromListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root at index 0 plus the seven mapped ids, so index 7
        // (scroll_to_bottom_button) is the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectItemFromListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the parent constructor's parameter order, not slot order: bindings[5]
        // (expand_sections) is first and bindings[1] (tab_layout) is sixth. A view of another type
        // at any of these ids fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.elrovex.dynamicMvpLibrary.views.VerticalScrollView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
