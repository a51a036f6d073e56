/*
 * Concrete binding for the saved cycle list layout. It maps a two-slot view array from the root.
 * The scroll view at slot 0 and the list holder at slot 1 go to the parent constructor. It then
 * tracks a single dirty bit, and since there are no variables or expressions, a rebind only clears
 * that bit.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovex.idt.goprobe.R;

public class FragmentSavedCycleListBindingImpl extends FragmentSavedCycleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the holder layout is matched by id, at slot 1; slot 0 is the root scroll view,
        // whose tag is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.interactable_item_in_list_holder_layout, 1);
    }

    public FragmentSavedCycleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array for indices 0 and 1; a smaller count would leave no
        // room for the holder layout at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSavedCycleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout) bindings[1]
            , (com.elrovex.idt.goprobe.customAndroidClasses.VerticalScrollView) bindings[0]
            );
        // Clears the tag that mapping used to locate the root scroll view, before setRootTag marks
        // the root with this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to the single bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still queued; the lock matches the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there is nothing to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
