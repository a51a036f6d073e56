/*
 * Builds a grey, square-edged button row with a label and an optional icon. The constructor takes
 * the label, the image and the item object. setTextColour must be called before getViewForItem to
 * take effect, because the colour is applied only at inflation. Clicks anywhere on the root go to
 * the caller's listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListGreyButtonSquareEdgeBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class GreyGradientSquareEdgeButtonItemInList extends ItemInList
{

    private StringDescriptor text;
    private ImageDescriptor image;
    /**
     * Because the field is transient, Java serialization of the item skips the view binding; the
     * binding is replaced on every inflation.
     */
    transient private InteractableItemInListGreyButtonSquareEdgeBinding binding;

    /**
     * -1 means no override; any other value is used as a colour resource id and passed to
     * Resources.getColor.
     */
    private int textColour = -1;

    public GreyGradientSquareEdgeButtonItemInList(StringDescriptor text, ImageDescriptor image, Object object)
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
        binding = InteractableItemInListGreyButtonSquareEdgeBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.textView.setText(text.evaluate(context));
        if (textColour != -1)
        {
            binding.textView.setTextColor(context.getResources().getColor(textColour, null));
        }

        binding.getRoot().setOnClickListener(onClickListener);

        binding.drawable.setImageDrawable(image != null ? image.evaluate(context) : null);
        // The icon is set to GONE when there is no descriptor or it evaluates to null, so it takes
        // no space. The descriptor is evaluated a second time for this check.
        binding.drawable.setVisibility(image == null || image.evaluate(context) == null ? View.GONE : View.VISIBLE);

        return binding.getRoot();
    }
}
