/*
 * Wraps an inflated button row, with text and a large image, in a vertical LinearLayout, and can
 * add a padded footer line below it. Only the row gets the click listener, so taps on the footer
 * are not passed on. The footer is added only when its descriptor gives non-empty text.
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
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithLargeIndentedImageBinding;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class ButtonWithLargeIndentedImageItemInList extends ItemInList {
    public StringDescriptor text;
    public ImageDescriptor image;
    public StringDescriptor footerText;

    public ButtonWithLargeIndentedImageItemInList(StringDescriptor text, ImageDescriptor image,
            Object itemObject) {
        this.text = text;
        this.image = image;
        // With this constructor there is no footer, so getViewForItem adds none.
        this.footerText = null;
        this.itemObject = itemObject;
    }

    public ButtonWithLargeIndentedImageItemInList(StringDescriptor text, ImageDescriptor image,
            StringDescriptor footerText, Object itemObject) {
        this.text = text;
        this.image = image;
        this.footerText = footerText;
        this.itemObject = itemObject;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parentLayout,
            View.OnClickListener listener) {

        LinearLayout linearLayout = new LinearLayout(context);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // A plain inflater from the context's system service, used for the data-binding inflate
        // below.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // It is inflated with a null parent, so the root's layout params from XML are not applied;
        // the row is then added to linearLayout, whose defaults apply.
        ItemInListButtonWithLargeIndentedImageBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_in_list_button_with_large_indented_image, null, false);

        binding.text.setText(text.evaluate(context));
        // Unlike the small-image variant, this does not check image, so a null image descriptor
        // throws NullPointerException.
        binding.drawable.setImageDrawable(image.evaluate(context));

        binding.getRoot().setOnClickListener(listener);

        linearLayout.addView(binding.getRoot());

        // Example: a footer that evaluates to "" adds no view, and a null footer is skipped before
        // evaluate is called. When the text is non-empty, evaluate is called a second time for the
        // text view.
        if (this.footerText != null && !this.footerText.evaluate(context).isEmpty()) {
            TextView footerTextView = new TextView(context);
            footerTextView.setText(this.footerText.evaluate(context));
            // The footer gets the list view's horizontal padding on both sides and none above or
            // below, cast to whole pixels.
            footerTextView.setPadding((int) ResHelper.getDimenFromResId(context,
                    R.dimen.dynamic_component_or_list_view_horizontal_padding), 0,
                    (int) ResHelper.getDimenFromResId(context,
                            R.dimen.dynamic_component_or_list_view_horizontal_padding), 0);
            linearLayout.addView(footerTextView);
        }

        return linearLayout;
    }
}
