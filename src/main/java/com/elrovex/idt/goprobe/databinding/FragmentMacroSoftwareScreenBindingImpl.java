/*
 * Concrete binding for fragment_macro_software_screen. The public constructor maps the view tree
 * into an eight-slot array, and the private one casts the slots into the parent's fields. The root
 * LinearLayout has no public field, so it is kept in mboundView0. No variables or observed fields
 * are wired, so the only state is a dirty-flag word under the instance lock: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.R;

public class FragmentMacroSoftwareScreenBindingImpl extends FragmentMacroSoftwareScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inspection_plus_image, 1);
        sViewsWithIds.put(R.id.inspection_plus_text, 2);
        sViewsWithIds.put(R.id.primo_image, 3);
        sViewsWithIds.put(R.id.primo_text, 4);
        sViewsWithIds.put(R.id.compatibility_text, 5);
        sViewsWithIds.put(R.id.drawable, 6);
        sViewsWithIds.put(R.id.text, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMacroSoftwareScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root and indices 1 to 7 come from sViewsWithIds. The count
        // must match the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMacroSoftwareScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers. For example,
        // compatibilityText is slot 5 but goes first, and drawable is slot 6 but goes second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the layout root. The cast requires the root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used while mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single all-changed bit. Any non-zero value makes hasPendingBindings return
                // true.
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
        // Every variable id is reported as handled, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, change notifications never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so running the bindings only resets the dirty bits.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set. The constructor's invalidateAll then narrows the value to 1 before
     * any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
