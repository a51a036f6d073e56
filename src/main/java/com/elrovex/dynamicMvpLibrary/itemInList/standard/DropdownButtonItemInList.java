/*
 * Builds a list row from an inflated dropdown-button layout whose label is the plain text
 * followed, when one is given, by a bold suffix. The constructor stores both string descriptors
 * and the item's object. getViewForItem evaluates the descriptors against the supplied context,
 * attaches the caller's click listener to the inflated root, and returns that root inside a new
 * vertical LinearLayout.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListDropdownButtonWithWhiteTextboxBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class DropdownButtonItemInList extends ItemInList
{

    public StringDescriptor text;
    public StringDescriptor boldText;

    public DropdownButtonItemInList(StringDescriptor text, StringDescriptor boldText, Object object)
    {
        this.text = text;
        this.itemObject = object;
        this.boldText = boldText;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        LinearLayout linearLayoutForInflatingView = new LinearLayout(context);
        linearLayoutForInflatingView.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout is inflated with a null parent, so the inflater gives the root no layout
        // params; the wrapper LinearLayout becomes its parent and supplies defaults when the root
        // is added.
        ItemInListDropdownButtonWithWhiteTextboxBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_in_list_dropdown_button_with_white_textbox, null, false);
        if (boldText != null)
        {
            SpannableStringBuilder str = new SpannableStringBuilder(text.evaluate(context) + boldText.evaluate(context));
            // The bold span starts where the plain text ends and covers exactly the suffix: for
            // text "Size: " and boldText "Large" it runs from 6 to 11. The offsets match the built
            // string only if each evaluate call returns the same string as the calls above.
            str.setSpan(new StyleSpan(Typeface.BOLD), text.evaluate(context).length(), text.evaluate(context).length() + boldText.evaluate(context).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.text.setText(str);
        }
        else
        {
            // With no bold suffix the row shows only the plain text; text must be non-null in both
            // branches.
            binding.text.setText(text.evaluate(context));
        }

        binding.getRoot().setOnClickListener(onClickListener);

        linearLayoutForInflatingView.addView(binding.getRoot());

        return linearLayoutForInflatingView;
    }

}
