/*
 * Concrete binding for the single-row dropdown item. The constructor collects the root and three
 * id-tagged views in one tree walk, assigns them to the parent's fields and schedules a first
 * bind. With no variables or observable fields, executeBindings has nothing to write to the views
 * and only clears the dirty flag.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovex.dynamicMvpLibrary.R;

public class InteractableItemInListDropdownAdapterSingleRowBindingImpl extends InteractableItemInListDropdownAdapterSingleRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids take slots 1 to 3 and slot 0 holds the root, so mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.selected, 1);
        sViewsWithIds.put(R.id.rowOne, 2);
        sViewsWithIds.put(R.id.dropdown_spacer, 3);
    }

    public InteractableItemInListDropdownAdapterSingleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractableItemInListDropdownAdapterSingleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root, so
        // DataBindingUtil can later return this binding for the view.
        this.itemHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings; until that runs, hasPendingBindings reports true because bit 0
        // stays set.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
