/*
 * Concrete binding for the fullscreen landscape video layout, with no variables or expressions to
 * bind. The public constructor maps the tree into a one-slot array whose slot 0 becomes the
 * VideoView. After that, a single dirty flag guarded by this object's lock records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.views.video.VideoView;

public class ActivityVideoFullscreenLandscapeBindingImpl extends ActivityVideoFullscreenLandscapeBinding  {

    /**
     * Both tables are null: there are no included layouts and no id-mapped views, so only slot 0
     * is filled.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Array length 1 matches the single view passed to the parent constructor.
     */
    public ActivityVideoFullscreenLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityVideoFullscreenLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VideoView) bindings[0]
            );
        // Resets the VideoView's tag to null once mapping is done; setRootTag then records this
        // binding on the root view.
        this.video.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super, so invalidateAll replaces the
        // all-ones start value with 0x1L and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since this layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: flags are 0x1 after construction, so this returns true; after executeBindings
        // they are 0 and it returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to write into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
