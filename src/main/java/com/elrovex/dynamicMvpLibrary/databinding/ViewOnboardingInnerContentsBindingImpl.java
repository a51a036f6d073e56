/*
 * Binds the inner contents of an onboarding page: a title with an info button, a message, a
 * gradient divider, a radio-button container and a bottom Fresco SimpleDraweeView. A single
 * mapBindings pass fills seven slots, and the private constructor casts six of them to their types
 * in the superclass's parameter order. The instance keeps only the LinearLayout root and
 * mDirtyFlags, which invalidateAll sets and executeBindings clears under the instance lock.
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
 * Maps the views of view_onboarding_inner_contents; the layout has no variables, so rebinding sets nothing.
 */
public class ViewOnboardingInnerContentsBindingImpl extends ViewOnboardingInnerContentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The six ids map to slots 1 to 6 in the order listed; bottom_drawee_view takes slot 6.
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.info_button, 2);
        sViewsWithIds.put(R.id.message_text_view, 3);
        sViewsWithIds.put(R.id.image_multi_select_gradient_divider, 4);
        sViewsWithIds.put(R.id.radio_buttons_linear_layout, 5);
        sViewsWithIds.put(R.id.bottom_drawee_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewOnboardingInnerContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root in slot 0 plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewOnboardingInnerContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed first as the SimpleDraweeView and slot 1, title_text_view, last as a
        // TextView. The cast of slot 4 to the library's GradientDividerDark type throws
        // ClassCastException if the layout holds another view class there.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.elrovex.dynamicMvpLibrary.views.GradientDividerDark) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
