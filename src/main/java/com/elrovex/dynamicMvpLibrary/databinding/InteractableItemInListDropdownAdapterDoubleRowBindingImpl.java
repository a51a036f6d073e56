/*
 * Binds the double-row dropdown adapter layout. One mapBindings pass finds the root and four
 * id-tagged views, and the parent class receives them as typed fields. No variables or observable
 * fields are bound, so the dirty flag only records whether the first, empty executeBindings pass
 * has run; invalidateAll sets it and executeBindings clears it, both under the lock on this.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovex.dynamicMvpLibrary.R;

public class InteractableItemInListDropdownAdapterDoubleRowBindingImpl extends InteractableItemInListDropdownAdapterDoubleRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array, and slot 0 stays free for the root,
        // which has no entry here; this is why mapBindings is asked for 5 slots, one more than the
        // four ids.
        sViewsWithIds.put(R.id.selected, 1);
        sViewsWithIds.put(R.id.rowOne, 2);
        sViewsWithIds.put(R.id.rowTwo, 3);
        sViewsWithIds.put(R.id.dropdown_spacer, 4);
    }

    public InteractableItemInListDropdownAdapterDoubleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InteractableItemInListDropdownAdapterDoubleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, not in slot order: dropdown spacer
        // is slot 4, the root LinearLayout is slot 0, the two rows are slots 2 and 3, and selected
        // is slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.itemHolder.setTag(null);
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
