package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListOrangeSquareEdgeButtonBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * This is a list item that displays an orange button.
 */
public class OrangeSquareEdgeButtonItemInList extends ItemInList {

    private transient ItemInListOrangeSquareEdgeButtonBinding binding;

    private StringDescriptor text;
    private ImageDescriptor image;
    /**
     * -1 means no colour has been set. Any other value is passed to getColor as a colour resource
     * id, not as a raw colour value.
     */
    private int textColour = -1;

    public OrangeSquareEdgeButtonItemInList(StringDescriptor text, ImageDescriptor image, Object buttonObject) {
        super();
        this.itemObject = buttonObject;
        this.text = text;
        this.image = image;
    }

    /**
     * Get the items text
     * @return the text of the item
     */
    public StringDescriptor getText() {
        return text;
    }

    /**
     * Sets the text colour our the button
     * @param textColour new color to set the text to
     */
    public void setTextColour(int textColour) {
        this.textColour = textColour;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {

        binding = ItemInListOrangeSquareEdgeButtonBinding.inflate(LayoutInflater.from(context), parent, false);

        binding.textView.setText(text.evaluate(context));

        //if a text colour is set, assign it
        if (textColour != -1) {
            // Passing null as the theme resolves the colour without theme attributes.
            binding.textView.setTextColor(context.getResources().getColor(textColour, null));
        }

        // Clicks are taken by the card view only, not by the root view.
        binding.cardView.setOnClickListener(onClickListener);
        binding.drawable.setImageDrawable(image != null ? image.evaluate(context) : null);
        // The image view is hidden when there is no descriptor or when it evaluates to null. GONE
        // also removes its space from the layout.
        binding.drawable.setVisibility(image == null || image.evaluate(context) == null ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }
}
