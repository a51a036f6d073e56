/*
 * Creates an ImageView for a list row from an image descriptor, choosing its height, gravity and
 * scaling by ImageType. getViewForItem builds the view in code instead of inflating a layout and
 * gives every type the same horizontal margins. The params it sets are LinearLayout.LayoutParams,
 * so gravity and margins take full effect inside a LinearLayout such as the holders other items
 * fill. The parent and click listener are not used.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;

public class ImageItemInList extends ItemInList
{

    /**
     * The types differ only in height, gravity, bounds adjustment and scale type. ICON and
     * CENTRE_IMAGE give identical settings: a centred fixed height of imageItemInListSize.
     * SMALL_ICON uses a fixed 60 dp, and the other three wrap their content height.
     */
    public enum ImageType
    {
        ICON,
        IMAGE,
        SMALL_ICON,
        LEFT_IMAGE,
        CENTRE_IMAGE,
        LEFT_OPEN_VERTICAL_IMAGE,
    }

    public ImageDescriptor image;

    public ImageType imageType;

    public ImageItemInList(ImageDescriptor image, ImageType imageType)
    {
        this.image = image;
        this.imageType = imageType;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        ImageView imageView = new ImageView(context);
        // image must be non-null; if evaluate returns a null drawable, the view is simply left
        // empty.
        imageView.setImageDrawable(image.evaluate(context));
        // Bounds adjustment starts off so the fixed-height types keep their height; the
        // wrap-content types turn it on so the height follows the drawable's aspect ratio.
        imageView.setAdjustViewBounds(false);

        LinearLayout.LayoutParams params;
        switch (imageType)
        {
            case ICON:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) ResHelper.getDimenFromResId(context, R.dimen.imageItemInListSize));
                params.gravity = Gravity.CENTER;
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case LEFT_IMAGE:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.LEFT;
                imageView.setAdjustViewBounds(true);
                // FIT_START keeps the image at the start of its box, while
                // LEFT_OPEN_VERTICAL_IMAGE differs only by using FIT_CENTER.
                imageView.setScaleType(ImageView.ScaleType.FIT_START);
                break;
            case CENTRE_IMAGE:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) ResHelper.getDimenFromResId(context, R.dimen.imageItemInListSize));
                params.gravity = Gravity.CENTER;
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case LEFT_OPEN_VERTICAL_IMAGE:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.LEFT;
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case SMALL_ICON:
                // 60 is converted from dp to pixels, so this height follows screen density, unlike
                // the dimension-resource heights above.
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilsHelper.dpToPx(context, 60));
                params.gravity = Gravity.CENTER;
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case IMAGE:
            // The default branch makes params definitely assigned for the compiler; a null
            // imageType throws at the switch before reaching it.
            default:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
        }

        // Left and right margins use the list's horizontal padding dimension for every type, and
        // top and bottom stay at zero.
        params.setMargins((int) ResHelper.getDimenFromResId(context, R.dimen.dynamic_component_or_list_view_horizontal_padding), 0,
                (int) ResHelper.getDimenFromResId(context, R.dimen.dynamic_component_or_list_view_horizontal_padding), 0);

        imageView.setPadding(0, 0, 0, 0);

        imageView.setLayoutParams(params);

        return imageView;
    }
}
