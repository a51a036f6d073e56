/*
 * Builds a grey, square-edged button row with a label and an optional icon, like the gradient
 * variant but using its own layout and sending clicks through the card view instead of the root.
 * The text colour set by setTextColour is read only when getViewForItem runs.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListGreySquareEdgeButtonBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class GreySquareEdgeButtonItemInList extends ItemInList
{

    private StringDescriptor text;
    /**
     * Public, unlike text, so the icon can be replaced before getViewForItem runs.
     */
    public ImageDescriptor image;
    transient private ItemInListGreySquareEdgeButtonBinding binding;

    /**
     * -1 keeps the layout's own text colour; any other value is treated as a colour resource id.
     */
    private int textColour = -1;

    public GreySquareEdgeButtonItemInList(StringDescriptor text, ImageDescriptor image, Object object)
    {
        this.itemObject = object;
        this.text = text;
        this.image = image;
    }

    public StringDescriptor getText()
    {
        return text;
    }

    public void setTextColour(int textColour)
    {
        this.textColour = textColour;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        binding = ItemInListGreySquareEdgeButtonBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.textView.setText(text.evaluate(context));
        if (textColour != -1)
        {
            binding.textView.setTextColor(context.getResources().getColor(textColour, null));
        }

        // The listener is set on cardView, not on the root, so only taps inside the card trigger
        // it.
        binding.cardView.setOnClickListener(onClickListener);

        binding.drawable.setImageDrawable(image != null ? image.evaluate(context) : null);
        // The icon is set to GONE when there is no image descriptor or it yields null, so no empty
        // space is left for it.
        binding.drawable.setVisibility(image == null || image.evaluate(context) == null ? View.GONE : View.VISIBLE);

        return binding.getRoot();
    }

}
