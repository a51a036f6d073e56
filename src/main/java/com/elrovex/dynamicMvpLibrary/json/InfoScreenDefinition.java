package com.elrovex.dynamicMvpLibrary.json;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Definition of an info screen, read from a json object with a "title", a "contents" array of
 * list items and an optional "expandable_sections" array, each section again holding a "title"
 * and a "contents" array.
 */
public class InfoScreenDefinition
    implements Serializable
{
    public static class ExpandibleSectionDefinition
        implements Serializable
    {
        public String title;
        public ArrayList<ItemInListDefinition> contents;

        public ExpandibleSectionDefinition(JSONObject jsonObject)
            throws JSONException
        {
            // optString gives an empty string when "title" is absent.
            title = jsonObject.optString("title");
            contents = ItemInListDefinition.arrayListFromJsonArray(jsonObject.optJSONArray("contents"));
        }
    }

    public String title;
    public ArrayList<ItemInListDefinition> contents;
    public ArrayList<ExpandibleSectionDefinition> sectionContents;

    public InfoScreenDefinition(JSONObject jsonObject)
        throws JSONException
    {
        title = jsonObject.optString("title");
        contents = ItemInListDefinition.arrayListFromJsonArray(jsonObject.optJSONArray("contents"));

        // Never null, and empty when "expandable_sections" is absent or not an array.
        sectionContents = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray("expandable_sections");
        if ( jsonArray != null )
        {
            for ( int i = 0 ; i < jsonArray.length(); i++ )
            {
                // Section order follows the json array. An element that is not a json object makes
                // getJSONObject throw.
                sectionContents.add(new ExpandibleSectionDefinition(jsonArray.getJSONObject(i)));
            }
        }
    }
}
