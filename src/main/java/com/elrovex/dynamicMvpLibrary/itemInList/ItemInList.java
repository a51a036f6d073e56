package com.elrovex.dynamicMvpLibrary.itemInList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemInList
{
    // A general reference object that's associated to this item.
    // Used to reference the item that we're wanting to change (the ItemInList container makes callbacks which have objects as reference)
    public Object itemObject;

    // Local view reference
    public View itemView;

    // For subclasses to implement:
    public abstract View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener);

    /**
     * Defaults to true; subclasses that shouldn't be padded above override this.
     */
    public boolean shouldHaveTopPadding()
    {
        return true;
    }
}
