/*
 * Turns one JSON object into a serialisable description of a list row, and later into a concrete
 * ItemInList. The constructor reads each key with a fallback and wraps most values in
 * ConditionalValueBasedOnRules, so the final value is chosen only when a rules map is supplied.
 * Nested "children" arrays are parsed recursively through arrayListFromJsonArray. getItemInList
 * checks visibility first, then switches on the element type to choose an item class and its
 * string, image or file descriptors. For the rounded-rect container it recurses into the children.
 * It does not modify the definition, so one parsed definition can be turned into items many times
 * with different rule maps.
 */
package com.elrovex.dynamicMvpLibrary.json;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.BlueLinkButtonStyleItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.BoldTextAboveStandardTextItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithLargeIndentedImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithSmallImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.DisabledCheckBoxItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.DropdownButtonItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.EnabledCheckBoxItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.GradientDividerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.GreyGradientSquareEdgeButtonItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.GreySquareEdgeButtonItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ImageInRoundedRectItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.InsetDividerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.LabelWithBoldValueItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.LeftImageAboveTextItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ListInRoundedRectItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.OrangeGradientSquareEdgeButtonItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.OrangeSquareEdgeButtonItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SpacerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SwitchImageInRoundedRectItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewWithInfoButtonItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.VideoItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.filePathDescriptors.ResRawNameFilePathDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.MultiLayerImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyWithArgsInKeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.video.VideoAndStateDescriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A generic, serialisable definition for a dynamic item in a list, built from JSON.
 */
@SuppressWarnings({"unused","WeakerAccess"})
public class ItemInListDefinition implements Serializable {

    // How high spacing elements are
    public static Integer spacerSmallHeight = 8;
    // These spacer heights are static and mutable, so they are shared by every definition.
    // spacerMediumHeight is also the fallback for a missing "height" key, copied when each
    // definition is constructed. The SPACE_* cases read all three values when getItemInList runs,
    // so changing them affects items built afterwards.
    public static Integer spacerMediumHeight = 16;
    public static Integer spacerLargeHeight = 32;

    // Each is built from the raw value of its JSON key plus a fallback, and evaluate(rules) gives
    // the value used when the item is built. The fallback is an empty string for the text-like
    // fields, false for checked, true for visible and null for aspectRatio.
    public ConditionalValueBasedOnRules<String> title, text, image, backgroundImage;
    // Kept as a plain string rather than a conditional value. Only CENTER_TEXT reads it, and
    // "medium" selects the medium-large centred style.
    public String textSize;
    public ConditionalValueBasedOnRules<String> boldText;
    public ConditionalValueBasedOnRules<Boolean> checked;
    public ConditionalValueBasedOnRules<String> video;
    // Read only by the VIDEO case, which expects the form "width/height".
    public ConditionalValueBasedOnRules<String> aspectRatio;
    public ConditionalValueBasedOnRules<String> videoPlaceholderImage;
    // Filled from the JSON key "goto", and passed as the destination of BUTTON_WITH_IMAGE_LARGE.
    public ConditionalValueBasedOnRules<String> gotoId;
    // Evaluated before anything else in getItemInList. If it evaluates to false the method returns
    // null, and the rounded-rect container then leaves that child out.
    public ConditionalValueBasedOnRules<Boolean> visible;
    // Used only by the SPACER type. The SPACE_SMALL, SPACE_MEDIUM and SPACE_LARGE types ignore it.
    public Integer height;
    public Boolean addNumberIdentifier;
    // This is null when the JSON has no "children" array, and an empty list when the array exists
    // but is empty.
    public ArrayList<ItemInListDefinition> childElements;

    // Maps the JSON "type" strings to element kinds. A key string does not always echo its
    // constant name; for example, HORIZONTAL_BUTTONS is matched by "tickText".
    public enum ElementType {
        TEXT("text"),
        TEXT_LARGE("textLarge"),
        TEXT_WITH_LINKS("textWithLinks"),
        CENTER_TEXT("centerText"),
        CENTER_LARGE_TEXT("centerAlignedLarge"),
        CENTER_ALIGNED_GREYED_OUT("centerGreyText"),
        CENTER_ALIGNED_GREYED_OUT_SMALL("centerGreySmallText"),
        ITALIC_TEXT("italicText"),
        SPACER("spacer"),
        SPACE_SMALL("spacerSmall"),
        SPACE_MEDIUM("spacerMedium"),
        SPACE_LARGE("spacerLarge"),
        BOLD_CENTER_TEXT("boldCenterText"),
        BOLD_TEXT("boldText"),
        LEFT_ALIGNED_IMAGE_ABOVE_TEXT("leftAlignedImageAboveText"),
        IMAGE_IN_ROUNDED_RECT("imageInRoundedRect"),
        IMAGE_NO_BACKGROUND("imageNoBackground"),
        IMAGE("image"),
        LEFT_ALIGNED_IMAGE("leftAlignedImage"),
        CENTRE_ALIGNED_IMAGE("centreAlignedImage"),
        LEFT_ALIGNED_OPEN_VERTICAL_IMAGE("leftAlignedOpenVerticalImage"),
        ICON_WITHOUT_ROUNDED_RECT("iconWithoutRoundRect"),
        ICON_IN_ROUNDED_RECT("iconInRoundedRect"),
        SWITCH_IN_ROUNDED_RECT("switchInRoundedRect"),
        BOLD_HEADER_WITH_TEXT("boldHeaderWithText"),
        BUTTON_WITH_IMAGE_LARGE("buttonWithImageLarge"),
        DISABLED_CHECK_BOX("disabledCheckBox"),
        ENABLED_CHECK_BOX("enabledCheckBox"),
        LABEL_WITH_BOLD_VALUE("labelWithBoldValue"),
        ROUNDED_RECT_WITH_CHILDREN("roundedRectWithChildren"),
        TEXT_WITH_INFO_BUTTON("textWithInfoButton"),
        BUTTON_WITH_SMALL_IMAGE("buttonWithSmallImage"),
        GRADIENT_DIVIDER("gradientDivider"),
        INSET_DIVIDER("insetDivider"),
        HORIZONTAL_BUTTONS("tickText"),
        VIDEO("video"),
        DROPDOWN_BUTTON("dropdownButton"),
        GREY_SQUARE_EDGE_BUTTON("greySquareEdgeButton"),
        ORANGE_SQUARE_EDGE_BUTTON("orangeSquareEdgeButton"),
        GREY_GRADIENT_SQUARE_EDGE_BUTTON("greyGradientSquareEdgeButton"),
        ORANGE_GRADIENT_SQUARE_EDGE_BUTTON("orangeGradientSquareEdgeButton"),
        BLUE_LINK_BUTTON_STYLE("blueLinkButtonStyle");

        ElementType(String keyValue){
            this.keyValue = keyValue;
        }

        String keyValue;

        /**
         * The constructor compares this string exactly, case included, against the JSON "type"
         * value.
         */
        public String getKeyName(){
            return keyValue;
        }
    }
    // Stays null when "type" is missing or matches no key string. getItemInList then shows a
    // literal ERROR row instead of failing.
    public ElementType elementType;

    // Reading the keys never throws for absent fields, because every lookup uses opt* with a
    // fallback. A JSONException can still come from parsing nested children.
    public ItemInListDefinition(JSONObject jsonObject) throws JSONException {

        // Default text, title, image is empty, so blank line
        title = new ConditionalValueBasedOnRules<>(jsonObject.opt("title"),"");
        text = new ConditionalValueBasedOnRules<>(jsonObject.opt("text"),"");
        image = new ConditionalValueBasedOnRules<>(jsonObject.opt("image"),"");
        backgroundImage = new ConditionalValueBasedOnRules<>(jsonObject.opt("backgroundImage"),"");
        // Under org.json rules, optInt also falls back to the default when the value cannot be
        // read as a number.
        height = jsonObject.optInt("height",spacerMediumHeight);
        // The empty-string fallback keeps the textSize.equals call in CENTER_TEXT from ever being
        // made on null.
        textSize = jsonObject.optString("textSize","");
        boldText = new ConditionalValueBasedOnRules<>(jsonObject.opt("boldText"),"");
        checked = new ConditionalValueBasedOnRules<>(jsonObject.opt("checked"),false);
        video = new ConditionalValueBasedOnRules<>(jsonObject.opt("video"),"");
        // Unlike its neighbours, this uses null as the fallback, so a video without "aspectRatio"
        // has no default ratio.
        aspectRatio = new ConditionalValueBasedOnRules<>(jsonObject.opt("aspectRatio"),null);
        videoPlaceholderImage = new ConditionalValueBasedOnRules<>(jsonObject.opt("videoPlaceholderImage"),"");
        // Note that the JSON key is "goto", not "gotoId".
        gotoId = new ConditionalValueBasedOnRules<>(jsonObject.opt("goto"),"");
        visible = new ConditionalValueBasedOnRules<>(jsonObject.opt("visible"),true);

        addNumberIdentifier = jsonObject.optBoolean("addNumberIdentifier",false);
        // Each child is built with this same constructor, so nesting can go to any depth.
        childElements = arrayListFromJsonArray(jsonObject.optJSONArray("children"));

        // The empty fallback matches no key string, so a missing "type" leaves elementType null.
        String elementTypeName = jsonObject.optString("type", "");
        // The loop does not break early. This still gives at most one match, because all key
        // strings are distinct.
        for (ItemInListDefinition.ElementType e : ItemInListDefinition.ElementType.values()) {
            if (e.getKeyName().equals(elementTypeName)) {
                elementType = e;
            }
        }
    }

    public ItemInList getItemInList()
    {
        // Delegates with a null rules map. What a null map means is left to
        // ConditionalValueBasedOnRules.evaluate.
        return getItemInList(null);
    }
    public ItemInList getItemInList(Map<String,String> rules){

        // Visibility is tested before the type, so a hidden element returns null even when its
        // type is unknown, rather than an ERROR row.
        if(!visible.evaluate(rules))
        {
            return null;
        }

        // An unrecognised or missing type produces a visible literal "ERROR" text row, so bad JSON
        // shows up on screen instead of vanishing.
        if (elementType == null)
            return new TextViewItemInList(new LiteralStringDescriptor("ERROR"));
        else {
            switch(elementType)
            {
                case TEXT:
                    // The evaluated text is used as a string key for KeyStringDescriptor, not as
                    // the text shown. The TEXT_* cases differ only in the TextViewItemInList.Type
                    // they pass.
                    return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(rules)), TextViewItemInList.Type.TEXT_NO_HYPERLINKS);
                case TEXT_LARGE:
                    return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(rules)), TextViewItemInList.Type.LARGE);
                case TEXT_WITH_LINKS:
                    return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(rules)));
                case CENTER_TEXT:
                    // Any textSize other than exactly "medium", including the default "", falls
                    // through to plain centred text.
                    if(textSize.equals("medium")) {
                        return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(rules)),TextViewItemInList.Type.CENTER_ALIGNED_MEDIUM_LARGE);
                    }else {
                        return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(rules)), TextViewItemInList.Type.CENTER_ALIGNED);
                    }
                case CENTER_LARGE_TEXT:
                    return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(rules)), TextViewItemInList.Type.CENTER_ALIGNED_LARGE);
                case CENTER_ALIGNED_GREYED_OUT:
                    return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(rules)), TextViewItemInList.Type.CENTER_ALIGNED_GREYED_OUT);
                case CENTER_ALIGNED_GREYED_OUT_SMALL:
                    return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(rules)), TextViewItemInList.Type.CENTER_ALIGNED_GREYED_OUT_SMALL);
                case ITALIC_TEXT:
                    return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(rules)), TextViewItemInList.Type.ITALIC);
                case SPACER:
                    // SPACER uses this definition's own height, 16 when absent under the default
                    // statics. The three fixed sizes below use the shared static values.
                    return new SpacerItemInList(height);
                case SPACE_SMALL:
                    return new SpacerItemInList(spacerSmallHeight);
                case SPACE_MEDIUM:
                    return new SpacerItemInList(spacerMediumHeight);
                case SPACE_LARGE:
                    return new SpacerItemInList(spacerLargeHeight);
                case BOLD_CENTER_TEXT:
                    return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(rules)), TextViewItemInList.Type.BOLD_CENTER_ALIGNED);
                case BOLD_TEXT:
                    return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(rules)), TextViewItemInList.Type.BOLD);
                case LEFT_ALIGNED_IMAGE_ABOVE_TEXT:
                    return new LeftImageAboveTextItemInList(new NameImageDescriptor(image.evaluate(rules)),new KeyStringDescriptor(text.evaluate(rules)));
                case IMAGE_IN_ROUNDED_RECT:
                    // The image is layered over backgroundImage through MultiLayerImageDescriptor.
                    // IMAGE_NO_BACKGROUND and ICON_IN_ROUNDED_RECT build the same descriptors and
                    // change only the layout Type.
                    return new ImageInRoundedRectItemInList(new KeyStringDescriptor(title.evaluate(rules)), new KeyStringDescriptor(text.evaluate(rules)), new MultiLayerImageDescriptor(new NameImageDescriptor(image.evaluate(rules)), new NameImageDescriptor(backgroundImage.evaluate(rules))), ImageInRoundedRectItemInList.Type.TITLE_IMAGE_TEXT);
                case IMAGE_NO_BACKGROUND:
                    return new ImageInRoundedRectItemInList(new KeyStringDescriptor(title.evaluate(rules)), new KeyStringDescriptor(text.evaluate(rules)), new MultiLayerImageDescriptor(new NameImageDescriptor(image.evaluate(rules)), new NameImageDescriptor(backgroundImage.evaluate(rules))), ImageInRoundedRectItemInList.Type.IMAGE_TITLE_TEXT_NO_BACKGROUND);
                case IMAGE:
                    return new ImageItemInList(new NameImageDescriptor(image.evaluate(rules)), ImageItemInList.ImageType.IMAGE);
                case LEFT_ALIGNED_IMAGE:
                    return new ImageItemInList(new NameImageDescriptor(image.evaluate(rules)), ImageItemInList.ImageType.LEFT_IMAGE);
                case CENTRE_ALIGNED_IMAGE:
                    return new ImageItemInList(new NameImageDescriptor(image.evaluate(rules)), ImageItemInList.ImageType.CENTRE_IMAGE);
                case LEFT_ALIGNED_OPEN_VERTICAL_IMAGE:
                    return new ImageItemInList(new NameImageDescriptor(image.evaluate(rules)), ImageItemInList.ImageType.LEFT_OPEN_VERTICAL_IMAGE);
                case ICON_WITHOUT_ROUNDED_RECT:
                    return new ImageItemInList(new NameImageDescriptor(image.evaluate(rules)), ImageItemInList.ImageType.ICON);
                case ICON_IN_ROUNDED_RECT:
                    return new ImageInRoundedRectItemInList(new KeyStringDescriptor(title.evaluate(rules)), new KeyStringDescriptor(text.evaluate(rules)), new MultiLayerImageDescriptor(new NameImageDescriptor(image.evaluate(rules)), new NameImageDescriptor(backgroundImage.evaluate(rules))),ImageInRoundedRectItemInList.Type.IMAGE_TITLE_TEXT);
                case SWITCH_IN_ROUNDED_RECT:
                    // Unlike the other image cases, the raw image string is passed directly rather
                    // than wrapped in a NameImageDescriptor. Title and text use the args-in-key
                    // descriptor.
                    return new SwitchImageInRoundedRectItemInList(new KeyWithArgsInKeyStringDescriptor(title.evaluate(rules)), new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)), image.evaluate(rules));
                case BOLD_HEADER_WITH_TEXT:
                    return new BoldTextAboveStandardTextItemInList(new KeyWithArgsInKeyStringDescriptor(title.evaluate(rules)), new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)), BoldTextAboveStandardTextItemInList.Type.BOLD_TITLE_WITH_TEXT);
                case BUTTON_WITH_IMAGE_LARGE:
                    // The evaluated gotoId string goes to the button unchanged.
                    return new ButtonWithLargeIndentedImageItemInList(new KeyStringDescriptor(title.evaluate(rules)), new NameImageDescriptor(image.evaluate(rules)), gotoId.evaluate(rules));
                case DISABLED_CHECK_BOX:
                    return new DisabledCheckBoxItemInList(checked.evaluate(rules), new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)));
                case ENABLED_CHECK_BOX:
                    return new EnabledCheckBoxItemInList(checked.evaluate(rules), new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)));
                case LABEL_WITH_BOLD_VALUE:
                    return new LabelWithBoldValueItemInList(new KeyWithArgsInKeyStringDescriptor(title.evaluate(rules)), new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)));
                case ROUNDED_RECT_WITH_CHILDREN:
                    // Every child is evaluated with the same rules map. A child that returns null,
                    // such as a hidden one, is skipped, so the container can end up with fewer
                    // children than the JSON lists, or none.
                    ArrayList<ItemInList> childList = new ArrayList<>();
                    for (ItemInListDefinition child : childElements) {
                        ItemInList itemInList = child.getItemInList(rules);
                        if (itemInList != null) {
                            childList.add(itemInList);
                        }
                    }
                    return new ListInRoundedRectItemInList(childList);
                case TEXT_WITH_INFO_BUTTON:
                    // Passing this lets the created item refer back to its definition. The button,
                    // dropdown and video cases below do the same.
                    return new TextViewWithInfoButtonItemInList(new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)), this);
                case BUTTON_WITH_SMALL_IMAGE:
                    return new ButtonWithSmallImageItemInList(new KeyStringDescriptor(text.evaluate(rules)), null, this);
                case GRADIENT_DIVIDER:
                    return new GradientDividerItemInList();
                case INSET_DIVIDER:
                    return new InsetDividerItemInList();
                case VIDEO:
                    // Aspect ratio is given as "width/height"
                    String[] parts = aspectRatio.evaluate(rules).split("/");
                    ResRawNameFilePathDescriptor resourceDescriptor = new ResRawNameFilePathDescriptor(video.evaluate(rules));
                    NameImageDescriptor placeholderDescriptor = new NameImageDescriptor(videoPlaceholderImage.evaluate(rules));
                    // The ratio is width divided by height. Both parts go through
                    // Float.parseFloat, so decimals such as "2.35/1" are also accepted.
                    float ratio = Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]);
                    VideoAndStateDescriptor videoAndStateDescriptor = new VideoAndStateDescriptor(resourceDescriptor, placeholderDescriptor, ratio, 0, false);
                    return new VideoItemInList(videoAndStateDescriptor, this);
                case DROPDOWN_BUTTON:
                    return new DropdownButtonItemInList(new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)), new KeyWithArgsInKeyStringDescriptor(boldText.evaluate(rules)), this);
                case GREY_SQUARE_EDGE_BUTTON:
                    return new GreySquareEdgeButtonItemInList(new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)), new NameImageDescriptor(image.evaluate(rules)), this);
                case ORANGE_SQUARE_EDGE_BUTTON:
                    return new OrangeSquareEdgeButtonItemInList(new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)), new NameImageDescriptor(image.evaluate(rules)), this);
                case GREY_GRADIENT_SQUARE_EDGE_BUTTON:
                    return new GreyGradientSquareEdgeButtonItemInList(new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)), new NameImageDescriptor(image.evaluate(rules)), this);
                case ORANGE_GRADIENT_SQUARE_EDGE_BUTTON:
                    return new OrangeGradientSquareEdgeButtonItemInList(new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)), new NameImageDescriptor(image.evaluate(rules)), this);
                case BLUE_LINK_BUTTON_STYLE:
                    return new BlueLinkButtonStyleItemInList(new KeyWithArgsInKeyStringDescriptor(text.evaluate(rules)), this);
            }
        }
        // Reached when elementType is set but has no case in the switch, for example
        // HORIZONTAL_BUTTONS ("tickText"). The caller then gets null, the same result as a hidden
        // item.
        return null;
    }
    // A null array returns null rather than an empty list, so callers can tell "no children key"
    // apart from "empty children array".
    public static ArrayList<ItemInListDefinition> arrayListFromJsonArray(JSONArray jsonArray) throws JSONException {

        if (jsonArray == null) {
            return null;
        }

        ArrayList<ItemInListDefinition> list = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws a JSONException for any entry that is not an object. That
                // aborts the whole parse, including the enclosing definition's constructor.
                list.add(new ItemInListDefinition(jsonArray.getJSONObject(i)));
            }
        }
        return list;
    }
}
