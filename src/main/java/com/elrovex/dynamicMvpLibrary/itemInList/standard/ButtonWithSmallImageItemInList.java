/*
 * Wraps an inflated button row, with text and an optional small image, in a vertical LinearLayout,
 * and can add a plain footer line below it. The row's text can be centred or start-aligned, and
 * the image view is hidden when there is no drawable to show. Only the row receives the click
 * listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithSmallImageBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class ButtonWithSmallImageItemInList extends ItemInList {
    public StringDescriptor text;
    public StringDescriptor footerText;
    public ImageDescriptor image;
    /**
     * When true, the row's text is centred; when false, it starts at the view's start edge.
     */
    public boolean isCenterAligned;

    public ButtonWithSmallImageItemInList(StringDescriptor text, ImageDescriptor image,
            StringDescriptor footerText, boolean isCenterAligned, Object itemObject) {
        this.text = text;
        this.image = image;
        this.footerText = footerText;
        this.isCenterAligned = isCenterAligned;
        this.itemObject = itemObject;
    }

    public ButtonWithSmallImageItemInList(StringDescriptor text, ImageDescriptor image,
            Object itemObject) {
        // Delegates with no footer and start-aligned text.
        this(text, image, null, false, itemObject);
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parentLayout,
            View.OnClickListener listener) {
        LinearLayout linearLayout = new LinearLayout(context);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ItemInListButtonWithSmallImageBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_in_list_button_with_small_image, null, false);

        binding.text.setText(text.evaluate(context));
        binding.text.setTextAlignment(this.isCenterAligned ? View.TEXT_ALIGNMENT_CENTER : View.TEXT_ALIGNMENT_VIEW_START);
        // A null image descriptor gives a null drawable instead of throwing.
        binding.drawable.setImageDrawable(this.image != null ? image.evaluate(context) : null);
        // The image view is GONE, so it takes no space, when either the descriptor is null or it
        // evaluates to null; evaluate runs again here. For example, an image whose evaluate
        // returns null leaves only the text in the row.
        binding.drawable.setVisibility(this.image == null || this.image.evaluate(context) == null ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(listener);

        linearLayout.addView(binding.getRoot());

        // Unlike the large-image variant, only null is checked: a footer that evaluates to ""
        // still adds an empty TextView, with no padding.
        if (this.footerText != null) {
            TextView footerTextView = new TextView(context);
            footerTextView.setText(this.footerText.evaluate(context));
            linearLayout.addView(footerTextView);
        }

        return linearLayout;
    }
}
