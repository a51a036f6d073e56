/*
 * Renders a row inside the rounded-rect switch layout with a title, an optional description and an
 * image that is looked up by a string key. The layout's info button is hidden, and the row sets up
 * no click handling because the listener passed in is never used.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListNc4SwitchInRoundedRectBinding;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class SwitchImageInRoundedRectItemInList extends ItemInList {

    private StringDescriptor title;
    private StringDescriptor text;
    private String image;

    public SwitchImageInRoundedRectItemInList(StringDescriptor title, StringDescriptor text, String image) {
        super();
        this.title = title;
        this.text = text;
        this.image = image;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {

        //Inflate the layout and create the binding
        ItemInListNc4SwitchInRoundedRectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_in_list_nc4_switch_in_rounded_rect, parent, false);

        // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the other views keep
        // their positions.
        binding.infoButton.setVisibility(View.INVISIBLE);
        binding.title.setText(this.title.evaluate(context));
        // The image field is a key resolved through ResHelper at view-build time, not a drawable
        // or a resource id.
        binding.switchHolder.setImageDrawable(ResHelper.getDrawableFromKey(context,image));
        binding.description.setText(this.text.evaluate(context));
        // The text descriptor is evaluated again here. An empty result removes the description
        // view entirely, so no blank line is left under the title.
        binding.description.setVisibility(text.evaluate(context).isEmpty() ? View.GONE : View.VISIBLE);

        return binding.getRoot();
    }
}
