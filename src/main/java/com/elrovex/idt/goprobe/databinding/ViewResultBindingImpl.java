/*
 * Concrete binding for the result entry layout. It maps a six-slot view array, passes five views
 * to the parent and keeps the ConstraintLayout root in a private field. Its only binding work sets
 * the label's start and end padding from dimension resources. That runs whenever dirty bit 0x1 is
 * set, which the constructor arranges through invalidateAll.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrovex.idt.goprobe.R;

public class ViewResultBindingImpl extends ViewResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-matched views fill slots 2 to 5; slot 0 is the root and slot 1 the label, the two
        // views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.middle_view, 3);
        sViewsWithIds.put(R.id.value_text_view, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5 read in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bottom from slot 5,
        // image 2, label 1, middle 3, value 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.labelTextView.setTag(null);
        // The root layout is held only here, because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind applies the padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to the single bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means the padding is still waiting to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by invalidateAll during the padding
        // work stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit used; after the constructor it is set again only through
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Start padding is the text vertical padding minus the image vertical padding, read as
            // float pixels; for example, dimensions of 16px and 4px give 12px.
            ViewBindingAdapter.setPaddingStart(labelTextView, (labelTextView.getResources().getDimension(R.dimen.output_results_table_text_vertical_padding) - labelTextView.getResources().getDimension(R.dimen.output_results_table_image_vertical_padding)));
            // End padding is the edge horizontal padding minus the same image padding, so both
            // sides are reduced by that one amount.
            ViewBindingAdapter.setPaddingEnd(labelTextView, (labelTextView.getResources().getDimension(R.dimen.output_results_table_edge_horizontal_padding) - labelTextView.getResources().getDimension(R.dimen.output_results_table_image_vertical_padding)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
