/*
 * Builds the concrete binding for the onboarding individual-screen layout. The public constructor
 * runs mapBindings over the root to fill seven slots. The private one casts slots 1 to 6 and
 * passes them to ViewOnboardingLayoutIndividualScreenBinding, which stores them in its final
 * fields, while the root LinearLayout stays here. mDirtyFlags then tracks, under the instance
 * lock, whether a rebind is still pending; the rebind changes no view.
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
 * Maps the views of view_onboarding_layout_individual_screen; the layout has no variables, so rebinding sets nothing.
 */
public class ViewOnboardingLayoutIndividualScreenBindingImpl extends ViewOnboardingLayoutIndividualScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the listed order, from content_frame_layout at 1 through done_text_button
        // at 6.
        sViewsWithIds.put(R.id.content_frame_layout, 1);
        sViewsWithIds.put(R.id.dots_horizontal_linear_layout, 2);
        sViewsWithIds.put(R.id.previous_arrow_button, 3);
        sViewsWithIds.put(R.id.previous_text_view, 4);
        sViewsWithIds.put(R.id.next_arrow_button, 5);
        sViewsWithIds.put(R.id.done_text_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewOnboardingLayoutIndividualScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewOnboardingLayoutIndividualScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical fields, not the slots: contentFrameLayout
        // gets slot 1, doneTextButton slot 6, dotsHorizontalLinearLayout slot 2, nextArrowButton
        // slot 5, previousArrowButton slot 3 and previousTextView slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts every id, keeps nothing and returns true.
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
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
