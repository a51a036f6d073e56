/*
 * Builds a rounded-rectangle card whose holder is filled with child rows from other list items,
 * arranged according to the Type value. Each case clears the holder, creates TextViewItemInList,
 * SpacerItemInList and ImageItemInList instances on the spot and adds the views they return. A
 * title or text that evaluates to empty is skipped, and so is a null image. Only IMAGE_INFO_BUTTON
 * passes on the caller's click listener and this item's object, to an info-button row; the other
 * cases give their children a null listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListRoundedRectCardviewWithContentsBinding;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class ImageInRoundedRectItemInList extends ItemInList
{

    /**
     * Sets the order and styling of the children: title, image, text; icon, title, text; the same
     * without the holder's side margins and background; or an image followed by an info button.
     */
    public enum Type
    {
        TITLE_IMAGE_TEXT,
        IMAGE_TITLE_TEXT,
        IMAGE_TITLE_TEXT_NO_BACKGROUND,
        IMAGE_INFO_BUTTON,
    };

    public StringDescriptor title;
    public StringDescriptor text;
    public ImageDescriptor image;
    public Type type;

    /**
     * title and text are evaluated, so they must be non-null, in every case except
     * IMAGE_INFO_BUTTON; image may be null in any case.
     */
    public ImageInRoundedRectItemInList(StringDescriptor title, StringDescriptor text, ImageDescriptor image, Type type)
    {
        this.title = title;
        this.text = text;
        this.image = image;
        this.type = type;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        ItemInListRoundedRectCardviewWithContentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_in_list_rounded_rect_cardview_with_contents, parent, false);

        // type must be non-null, because a switch on a null enum throws NullPointerException.
        switch (type)
        {
            case TITLE_IMAGE_TEXT:
                // Clearing first removes whatever the inflated layout put in holder, so only the
                // children added below appear.
                binding.holder.removeAllViews();
                if (!title.evaluate(context).isEmpty())
                {
                    binding.holder.addView(new TextViewItemInList(title, TextViewItemInList.Type.BOLD_CENTER_ALIGNED).getViewForItem(context, parent, null));
                    // The SpacerItemInList(8) separates the title from what follows and is added
                    // only when the title is shown.
                    binding.holder.addView(new SpacerItemInList(8).getViewForItem(context, parent, null));
                }
                if (image != null)
                {
                    // ImageType.IMAGE gives a full-width image whose height follows its content,
                    // unlike the fixed-height ICON used by the other cases.
                    binding.holder.addView(new ImageItemInList(image, ImageItemInList.ImageType.IMAGE).getViewForItem(context, parent, null));
                }
                if (!text.evaluate(context).isEmpty())
                {
                    // Here the spacer comes before the text, so with every part present the order
                    // is title, spacer, image, spacer, text.
                    binding.holder.addView(new SpacerItemInList(8).getViewForItem(context, parent, null));
                    binding.holder.addView(new TextViewItemInList(text).getViewForItem(context, parent, null));
                }
                break;

            case IMAGE_TITLE_TEXT:
                binding.holder.removeAllViews();
                if (image != null)
                {
                    binding.holder.addView(new ImageItemInList(image, ImageItemInList.ImageType.ICON).getViewForItem(context, parent, null));
                }
                if (!title.evaluate(context).isEmpty())
                {
                    binding.holder.addView(new TextViewItemInList(title, TextViewItemInList.Type.BOLD).getViewForItem(context, parent, null));
                    // Here the spacer follows the title, so when text is empty the spacer is the
                    // last child.
                    binding.holder.addView(new SpacerItemInList(8).getViewForItem(context, parent, null));
                }
                if (!text.evaluate(context).isEmpty())
                {
                    binding.holder.addView(new TextViewItemInList(text).getViewForItem(context, parent, null));
                }
                break;

            case IMAGE_TITLE_TEXT_NO_BACKGROUND:
                binding.holder.removeAllViews();
                if (image != null)
                {
                    binding.holder.addView(new ImageItemInList(image, ImageItemInList.ImageType.ICON).getViewForItem(context, parent, null));
                }
                if (!title.evaluate(context).isEmpty())
                {
                    binding.holder.addView(new TextViewItemInList(title, TextViewItemInList.Type.BOLD).getViewForItem(context, parent, null));
                }
                if (!text.evaluate(context).isEmpty())
                {
                    binding.holder.addView(new TextViewItemInList(text).getViewForItem(context, parent, null));
                }
                ((ViewGroup.MarginLayoutParams) binding.holder.getLayoutParams()).leftMargin = 0;
                ((ViewGroup.MarginLayoutParams) binding.holder.getLayoutParams()).rightMargin = 0;
                // The cast above assumes the holder's existing layout params are
                // MarginLayoutParams. This call replaces all of the holder's padding with a single
                // bottom inset of vertical_margin.
                binding.holder.setPadding(0, 0, 0, (int) ResHelper.getDimenFromResId(context, R.dimen.vertical_margin));
                // Only this type clears the holder's background; the other types keep it.
                binding.holder.setBackground(null);
                break;

            case IMAGE_INFO_BUTTON:
                binding.holder.removeAllViews();
                if (image != null)
                {
                    binding.holder.addView(new ImageItemInList(image, ImageItemInList.ImageType.IMAGE).getViewForItem(context, parent, null));
                }

                // empty text with an info button that carries this item's object
                ItemInList infoButtonItemInList = new TextViewWithInfoButtonItemInList(new LiteralStringDescriptor(""));
                infoButtonItemInList.itemObject = itemObject;
                // This is the only child given the caller's listener; the card root gets none, so
                // in this type clicks reach the caller through the info-button row.
                binding.holder.addView(infoButtonItemInList.getViewForItem(context, parent, onClickListener));
                break;
        }

        return binding.getRoot();
    }
}
