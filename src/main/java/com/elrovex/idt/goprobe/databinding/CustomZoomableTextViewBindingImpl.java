/*
 * Finds the zoomable text view and its RelativeLayout in an inflated custom_zoomable_text_view and
 * passes both to the parent binding. Slot 1 of the mapped array is the TextView and slot 0 is the
 * root RelativeLayout, so the root itself is one of the views passed up, and this class keeps no
 * root field of its own. The dirty flag is the only state: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it.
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
 * Maps the views of custom_zoomable_text_view; the layout has no variables, so rebinding sets nothing.
 */
public class CustomZoomableTextViewBindingImpl extends CustomZoomableTextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.zoomable_text_view, 1);
    }
    // views

    public CustomZoomableTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in slot 0 plus the one id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomZoomableTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag the library uses to recognise the layout root, here through
        // zoomableTextViewHolder, which leaves that view's tag free for the app.
        this.zoomableTextViewHolder.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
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
            // There is nothing to bind, so running the rebind only resets the flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
