/*
 * Concrete binding for view_expandable_item_in_list_holder that maps the layout's five views and
 * drives two of them from isExpanded. setIsExpanded stores the value, marks flag 0x1, notifies
 * property observers and requests a rebind; invalidateAll marks flag 0x2 instead. executeBindings
 * then takes and clears the flags under the lock, and if either bit is set it swaps imageView
 * between the up and down arrow drawables and shows or hides itemList. A null isExpanded is
 * unboxed as false, so an unset state renders collapsed.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrovex.dynamicMvpLibrary.BR;
import com.elrovex.dynamicMvpLibrary.R;

public class ViewExpandableItemInListHolderBindingImpl extends ViewExpandableItemInListHolderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only bar_view and text_view are looked up by id, in slots 3 and 4; slots 1 and 2,
        // imageView and itemList, are found through the binding tags of views with expressions,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.bar_view, 3);
        sViewsWithIds.put(R.id.text_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewExpandableItemInListHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewExpandableItemInListHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used during mapping are removed from the expression-bearing views once they
        // have been captured.
        this.imageView.setTag(null);
        this.itemList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new value at once, while the views only change
        // when executeBindings later runs.
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a setter call arriving mid-pass
        // sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExpanded = mIsExpanded;
        int isExpandedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable isExpandedIcKeyboardArrowUpBlack24dpIcKeyboardArrowDownBlack24dp = null;

        // Mask 0x3 covers both the variable flag and the invalidate-all flag; for example, after
        // construction the flags are 0x2, so the views are set from the current value, with null
        // giving the down arrow and View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isExpanded
                boolean isExpanded_ = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
                // read isExpanded ? @drawable/ic_keyboard_arrow_up_black_24dp : @drawable/ic_keyboard_arrow_down_black_24dp
                isExpandedIcKeyboardArrowUpBlack24dpIcKeyboardArrowDownBlack24dp = ((isExpanded_) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_keyboard_arrow_up_black_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_keyboard_arrow_down_black_24dp)));
            if((dirtyFlags & 0x3L) != 0) {
                if(isExpanded_) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // read isExpanded ? View.VISIBLE : View.GONE
                isExpandedViewVISIBLEViewGONE = ((isExpanded_) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, isExpandedIcKeyboardArrowUpBlack24dpIcKeyboardArrowDownBlack24dp);
            this.itemList.setVisibility(isExpandedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpanded
        flag 1 (0x2L): null
    flag mapping end*/
}
