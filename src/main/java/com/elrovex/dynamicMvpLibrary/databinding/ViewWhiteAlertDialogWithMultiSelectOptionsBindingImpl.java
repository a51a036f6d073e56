/*
 * Finds the dialog layout's views once, by id, and passes them up to the parent binding's fields.
 * mapBindings fills an array using the static id table: slot 0 is the root LinearLayout and slots
 * 1 to 8 are the views with ids. The private constructor then casts each slot to its field. With
 * no variables and no observed fields, the dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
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
 * Maps the views of view_white_alert_dialog_with_multi_select_options; the layout has no variables, so rebinding sets nothing.
 */
public class ViewWhiteAlertDialogWithMultiSelectOptionsBindingImpl extends ViewWhiteAlertDialogWithMultiSelectOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number decides which constructor argument receives that view. For example,
     * R.id.drawable is slot 3, and bindings[3] is the first ImageView passed up, so it becomes the
     * drawable field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.info_button, 2);
        sViewsWithIds.put(R.id.drawable, 3);
        sViewsWithIds.put(R.id.top_gradient_divider, 4);
        sViewsWithIds.put(R.id.vertical_scroll, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.scroll_to_bottom_button, 7);
        sViewsWithIds.put(R.id.positive_button_text, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewWhiteAlertDialogWithMultiSelectOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewWhiteAlertDialogWithMultiSelectOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.elrovex.dynamicMvpLibrary.views.GradientDividerDark) bindings[4]
            , (com.elrovex.dynamicMvpLibrary.views.VerticalScrollView) bindings[5]
            );
        // The root has no entry in the id table, so it is read from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library used to recognise this view as the layout root, which leaves
        // the tag free for the app.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled; until it runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it replaces the all-ones starting value.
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
        // With a local field count of 0, no observable is registered, so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so running the rebind only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
