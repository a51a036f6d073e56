/*
 * Concrete binding for the custom video view layout, holding view references only. A static table
 * assigns image_view, video_container, video_surface_view, video_large_play_button and
 * control_holder_inline to slots 1 through 5, and the outer frame layout occupies slot 0. The
 * private constructor casts each slot to its field type. A dirty flag, guarded by this object's
 * lock, then records whether a rebind is pending.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

public class CustomVideoViewBindingImpl extends CustomVideoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number here is the array index the constructor reads; for example
        // control_holder_inline maps to 5, so bindings[5] becomes controlHolderInline.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.video_container, 2);
        sViewsWithIds.put(R.id.video_surface_view, 3);
        sViewsWithIds.put(R.id.video_large_play_button, 4);
        sViewsWithIds.put(R.id.control_holder_inline, 5);
    }

    public CustomVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[4]
            , (SurfaceView) bindings[3]
            );
        // Resets the outer container's tag to null; setRootTag then records this binding on the
        // root.
        this.outerFrameLayoutContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value with 0x1L and requests a rebind.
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
        // True from construction until executeBindings clears the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
