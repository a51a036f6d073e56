/*
 * Builds a TextView in code for a list row. The style enum picks the typeface, gravity, size and
 * colour, and the evaluated text is then rendered as HTML. Every style, TEXT included, goes
 * through the same HTML conversion, and newlines become line breaks first, so any tags in plain
 * text are also interpreted.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class TextViewItemInList extends ItemInList {

    /**
     * Every constant has its own case in getViewForItem. A new constant added without a case would
     * keep the TextView defaults.
     */
    public enum Type {
        TEXT, HTML, TEXT_NO_HYPERLINKS, LARGE, BOLD, BOLD_CENTER_ALIGNED, CENTER_ALIGNED, CENTER_ALIGNED_GREYED_OUT, CENTER_ALIGNED_GREYED_OUT_ITALIC, CENTER_ALIGNED_MEDIUM_LARGE, CENTER_ALIGNED_GREYED_OUT_SMALL, CENTER_ALIGNED_LARGE, ITALIC
    }
    public StringDescriptor text;
    /**
     * A null style makes the switch in getViewForItem throw a NullPointerException.
     */
    public Type style;

    /**
     * Uses the TEXT style.
     */
    public TextViewItemInList(StringDescriptor text) {
        super();
        this.text = text;
        this.style = Type.TEXT;
    }

    public TextViewItemInList(StringDescriptor text, Type style) {
        super();
        this.text = text;
        this.style = style;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {

        TextView textView = new TextView(context);

        // The horizontal padding is read from a dimension resource and truncated to int. The
        // vertical value is -2 dp converted to pixels and is used only as a negative top padding.
        int paddingDpHorizontal = (int) ResHelper.getDimenFromResId(context, R.dimen.dynamic_component_or_list_item_with_text_horizontal_padding);
        int paddingDpVertical = UtilsHelper.dpToPx(context, -2.0f);

        switch (style) {
            case TEXT: {
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setGravity(Gravity.START);
                break;
            }
            case ITALIC: {
                textView.setTypeface(null, Typeface.ITALIC);
                textView.setGravity(Gravity.START);
                break;
            }
            // Auto-linking is switched off, and any remaining link text is coloured white.
            case TEXT_NO_HYPERLINKS: {
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setGravity(Gravity.START);
                textView.setAutoLinkMask(0);
                textView.setLinkTextColor(Color.WHITE);
                break;
            }
            case LARGE: {
                textView.setTypeface(null, Typeface.NORMAL);
                // setTextSize with a bare number is in sp, so LARGE is 18sp. The other sized
                // styles use 17sp and 13sp.
                textView.setTextSize(18);
                textView.setGravity(Gravity.START);
                break;
            }
            case BOLD: {
                textView.setTypeface(null, Typeface.BOLD);
                textView.setGravity(Gravity.START);
                break;
            }
            case BOLD_CENTER_ALIGNED: {
                textView.setTypeface(null, Typeface.BOLD);
                textView.setGravity(Gravity.CENTER);
                break;
            }
            case CENTER_ALIGNED: {
                textView.setGravity(Gravity.CENTER);
                break;
            }
            case CENTER_ALIGNED_GREYED_OUT: {
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(context.getResources().getColor(R.color.text_color_faded));
                break;
            }
            case CENTER_ALIGNED_GREYED_OUT_ITALIC: {
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(context.getResources().getColor(R.color.text_color_faded));
                // Typeface.create builds an italic version of the current typeface instead of
                // replacing the font family.
                textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.ITALIC));
                break;
            }
            case CENTER_ALIGNED_MEDIUM_LARGE: {
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(17);
                break;
            }
            case CENTER_ALIGNED_GREYED_OUT_SMALL: {
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(13);
                textView.setTextColor(context.getResources().getColor(R.color.text_color_faded));
                break;
            }
            case CENTER_ALIGNED_LARGE: {
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(18);
                break;
            }
            case HTML: {
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setGravity(Gravity.START);
                break;
            }
        }

        // The left and right padding share the dimension resource, and the bottom padding is
        // always zero.
        textView.setPadding(paddingDpHorizontal, paddingDpVertical, paddingDpHorizontal,0);
        textView.setText(convertStringToHtml(text.evaluate(context)));

        return textView;
    }

    /**
     * HTML parsing treats a raw newline as plain whitespace, so each one is first swapped for a
     * <br/>. For example, "a\nb" becomes "a<br/>b" and shows on two lines.
     */
    private Spanned convertStringToHtml(String text) {
        return Html.fromHtml(text.replace("\n","<br/>"), Html.FROM_HTML_MODE_LEGACY);
    }
}
