/*
 * Wires the outer dropdown layout to its binding. One mapBindings pass fills a four-slot array,
 * and the constructor casts each slot to the view type the parent expects. It then marks the
 * binding dirty so a first rebind is queued. Because the layout binds no variables, each later
 * pass only resets the flag.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovex.dynamicMvpLibrary.R;

public class InteractableItemInListDropdownOuterBindingImpl extends InteractableItemInListDropdownOuterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The header view, dropdown spinner and dialog spinner take slots 1, 2 and 3; the root,
        // which is not listed, takes slot 0.
        sViewsWithIds.put(R.id.label_with_info_button_header_view, 1);
        sViewsWithIds.put(R.id.spinnerDropdown, 2);
        sViewsWithIds.put(R.id.spinnerDialog, 3);
    }

    public InteractableItemInListDropdownOuterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractableItemInListDropdownOuterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 cross over because spinnerDialog comes before spinnerDropdown in the
        // parent's parameters.
        super(bindingComponent, root, 0
            , (com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.LabelWithInfoButtonHeaderView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[2]
            );
        this.parentLinearLayout.setTag(null);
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
        // Nothing is stored for any id or value; the call reports success regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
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
