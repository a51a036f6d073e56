/*
 * Concrete binding for fragment_cycle. The public constructor walks the view tree once and
 * collects views by id into an array; the private constructor casts its slots and hands them to
 * the abstract parent. No variables or observed fields are wired up, so setVariable, onFieldChange
 * and executeBindings touch no views. The only state is a dirty-flag word guarded by the instance
 * lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.R;

public class FragmentCycleBindingImpl extends FragmentCycleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.title_xy, 2);
        sViewsWithIds.put(R.id.inner_title, 3);
        sViewsWithIds.put(R.id.dynamic_component_holder, 4);
        sViewsWithIds.put(R.id.bottom_nav_bar, 5);
    }

    public FragmentCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 holds the root and indices 1 to 5 come from sViewsWithIds, so this
        // count must grow if an id is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovex.dynamicMvpLibrary.views.BottomNavBar) bindings[5]
            , (com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.elrovex.idt.goprobe.customAndroidClasses.VerticalScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tag the root carried during mapping; setRootTag then records this
        // binding on the root view.
        this.fragmentCycleParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is the single all-changed bit. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no change notification ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the dirty
            // bits.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, whose
     * invalidateAll call narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
