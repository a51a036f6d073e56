/*
 * Builds the white alert dialog binding by mapping the layout into six slots, with the root
 * LinearLayout at 0 and the five named views at 1 to 5. The constructor casts each slot into the
 * parent's fields, clears the root tag, records the binding on the root and marks it dirty. With
 * no variables or observables in the layout, rebinding only clears the single dirty flag.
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
 * Maps the views of view_white_alert_dialog; the layout has no variables, so rebinding sets nothing.
 */
public class ViewWhiteAlertDialogBindingImpl extends ViewWhiteAlertDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Assigns the title slot 1, the message slot 2, the checkbox slot 3, the negative text
        // slot 4 and the positive text slot 5.
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
        sViewsWithIds.put(R.id.do_not_show_warning_again_checkbox, 3);
        sViewsWithIds.put(R.id.negative_button_text, 4);
        sViewsWithIds.put(R.id.positive_button_text, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewWhiteAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and indices 1 to 5 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewWhiteAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent fields, not the slots. For example, the checkbox
        // is the first argument from bindings[3], and the title is the last argument from
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then records this binding on the root through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind with bit 0x1 under the lock and then schedules it.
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
        // Reports every variable id as set, although nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need applying, so execution just resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
