/*
 * Concrete binding for fragment_privacy. The public constructor maps the view tree into a
 * five-slot array, and the private one casts the slots into the parent's fields. The root
 * LinearLayout is kept privately in mboundView0. With no variables or observed fields, the only
 * state is a lock-guarded dirty-flag word: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.R;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_scroll, 1);
        sViewsWithIds.put(R.id.interactable_item_in_list_holder_layout, 2);
        sViewsWithIds.put(R.id.scroll_to_bottom_button, 3);
        sViewsWithIds.put(R.id.bottom_nav_bar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root and indices 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is bottomNavBar (slot 4), holder (slot 2), button (slot 3), scroll view (slot
        // 1), matching the parent's parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (com.elrovex.dynamicMvpLibrary.views.BottomNavBar) bindings[4]
            , (com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.elrovex.dynamicMvpLibrary.views.VerticalScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping marker on the root; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single all-changed bit and schedules a rebind.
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
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so this is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty bits are reset, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
