/*
 * Binds the media controller layout. mapBindings resolves the root and the five id'd views into
 * slots, and the constructor hands them to the parent as typed fields. A single dirty flag,
 * guarded by this object's lock, is set by invalidateAll and cleared by executeBindings;
 * hasPendingBindings reports it.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Maps the media controller's views but has no variables, so rebinding touches no views.
 */
public class CustomMediaControllerBindingImpl extends CustomMediaControllerBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow the layout order of the ids; slot 0 is the root.
        sViewsWithIds.put(R.id.play_pause_image_button, 1);
        sViewsWithIds.put(R.id.current_time_text_view, 2);
        sViewsWithIds.put(R.id.video_seek_bar, 3);
        sViewsWithIds.put(R.id.end_time_text_view, 4);
        sViewsWithIds.put(R.id.fullscreen_image_button, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CustomMediaControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots = the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomMediaControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order, not the slot order; the root row stays
        // private below.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[1]
            , (SeekBar) bindings[3]
            );
        // The root is kept only here. Its tag is cleared and then set to this binding by
        // setRootTag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any non-zero value counts as
                // pending.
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
        // Returns true for any variable id and stores nothing, since no view depends on a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll, so a flag set during a rebind is not lost between
        // check and clear.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
