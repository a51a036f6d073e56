/*
 * A collapsible section view that inflates its bound layout into itself, shows a title above a
 * list of item views, and keeps its expanded flag in the binding. setupView fills the content
 * once, setIsExpanded and getIsExpanded write and read the flag, and click listeners go to the bar
 * view.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.databinding.ViewExpandableItemInListHolderBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

import java.util.ArrayList;

public class ExpandableItemInListHolder extends FrameLayout {

    private ViewExpandableItemInListHolderBinding binding;

    public ExpandableItemInListHolder(Context context) {
        super(context);
        init(null, 0);
    }

    public ExpandableItemInListHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ExpandableItemInListHolder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        // With attachToRoot true the layout becomes this frame's child; every constructor routes
        // through here, so binding is set before any other method runs.
        binding = ViewExpandableItemInListHolderBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Sections start collapsed.
        binding.setIsExpanded(false);
    }

    public void setupView(String text, ArrayList<ItemInList> items){

        binding.textView.setText(text);

        for (ItemInList item: items){

            // Views are appended to existing children; nothing is cleared first.
            binding.itemList.addView(item.getViewForItem(getContext(), binding.itemList, null));
        }
    }

    public void setIsExpanded(boolean isExpanded){

        binding.setIsExpanded(isExpanded);
    }

    public boolean getIsExpanded(){

        return binding.getIsExpanded();
    }

    @Override
    public void setOnClickListener(OnClickListener listener){

        // The listener goes to the bar view instead of this frame itself.
        binding.barView.setOnClickListener(listener);
    }
}
