/*
 * Turns the isExpanded flag into two view states: an up or down arrow drawable on the image view,
 * and the visibility of the child list holder. Setting the flag sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the lock, then updates both views
 * when either bit is set. Bit 0x1 means the flag changed, and bit 0x2 means everything must be
 * refreshed.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovex.dynamicMvpLibrary.BR;
import com.elrovex.dynamicMvpLibrary.R;

public class ItemInListExpandableSectionWithChildrenBindingImpl extends ItemInListExpandableSectionWithChildrenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bar_view and text_view are found by id and placed in slots 3 and 4 of the bindings
        // array. Slots 0 to 2 (root, image, list holder) are filled by mapBindings on its own, and
        // those three get their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_view, 3);
        sViewsWithIds.put(R.id.text_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInListExpandableSectionWithChildrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 5 views, one per slot, which the private constructor
        // casts to the field types in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInListExpandableSectionWithChildrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.itemList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply both views while isExpanded is still null,
        // which renders the section as collapsed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced and only the
                // full-refresh bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves bit 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isExpanded id is accepted, and any other id returns false. A value for it that
        // is not a Boolean throws ClassCastException at the cast.
        if (BR.isExpanded == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        // The field is written outside the lock. The dirty bit set under the lock is what
        // executeBindings checks before reading it.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the isExpanded property are notified first, then a rebind is requested so
        // both views catch up on a later pass.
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
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // binding marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExpanded = mIsExpanded;
        int isExpandedItemListVISIBLEItemListGONE = 0;
        boolean isExpandedBoolean = false;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableImageViewContextIsExpandedBooleanR_drawable_ic_keyboard_arrow_up_black_24dpR_drawable_ic_keyboard_arrow_down_black_24dp = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read isExpanded
                isExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x3L) != 0) {
                if(isExpandedBoolean) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), isExpanded ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp)
                androidxAppCompatResourcesGetDrawableImageViewContextIsExpandedBooleanR_drawable_ic_keyboard_arrow_up_black_24dpR_drawable_ic_keyboard_arrow_down_black_24dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), isExpandedBoolean ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp);
            // read isExpanded ? View.VISIBLE : View.GONE
            isExpandedItemListVISIBLEItemListGONE = (isExpandedBoolean) ? View.VISIBLE : View.GONE;
        }
        // Bit 0x1 or bit 0x2 updates both views together, so the arrow and the list visibility
        // always come from the same value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, androidxAppCompatResourcesGetDrawableImageViewContextIsExpandedBooleanR_drawable_ic_keyboard_arrow_up_black_24dpR_drawable_ic_keyboard_arrow_down_black_24dp);
            this.itemList.setVisibility(isExpandedItemListVISIBLEItemListGONE);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
