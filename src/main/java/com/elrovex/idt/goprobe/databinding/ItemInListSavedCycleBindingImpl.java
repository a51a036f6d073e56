/*
 * Binds item_in_list_saved_cycle, a LinearLayout root with five child views, by mapping them into
 * a six-slot array: the root in slot 0 and the children in slots 1 to 5 in put order. The
 * constructor hands the children to the parent in its parameter order, starting with the bottom
 * divider in slot 5. It then keeps the root, records the binding on it and calls invalidateAll. No
 * variables exist, so executeBindings only clears the single dirty bit that invalidateAll set.
 */
package com.elrovex.idt.goprobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.R;

/**
 * Maps the views of item_in_list_saved_cycle; the layout has no variables, so rebinding sets nothing.
 */
public class ItemInListSavedCycleBindingImpl extends ItemInListSavedCycleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, display_name_text_view is put second, so it lands in slot 2 and becomes the
        // fourth argument to the parent below.
        sViewsWithIds.put(R.id.clickable_area_view, 1);
        sViewsWithIds.put(R.id.display_name_text_view, 2);
        sViewsWithIds.put(R.id.code_text_view, 3);
        sViewsWithIds.put(R.id.more_options_image_view, 4);
        sViewsWithIds.put(R.id.bottom_divider, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInListSavedCycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInListSavedCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clickable_area_view and bottom_divider are cast only to View, so any view type works for
        // them. The two text views and the ImageButton must be those types or their subclasses.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
