/*
 * Supplies a stateless divider row by inflating a fixed gradient-divider layout; the class has no
 * fields and ignores the parent and click listener it is given.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListGradientDividerBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

public class GradientDividerItemInList extends ItemInList
{

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null parent means the inflater gives the root no layout params, so the container that
        // adds it supplies defaults.
        ItemInListGradientDividerBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_in_list_gradient_divider, null, false);

        return binding.getRoot();
    }

}
