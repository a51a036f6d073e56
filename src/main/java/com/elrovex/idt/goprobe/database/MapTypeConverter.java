package com.elrovex.idt.goprobe.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Class providing conversions between String:String Map<> and String types
 */
public class MapTypeConverter {

    /**
     * Room can call these methods through the class without an instance, because both are static.
     */
    public MapTypeConverter() {

    }

    /**
     * Convert a String:String Map<> to a JSON String
     */
    @TypeConverter
    public static String stringFromStringStringMap(Map<String, String> stringStringMap) {
        // A null map becomes a NULL column.
        if (stringStringMap == null) {
            return null;
        }
        String json;
        try {
            json = new Gson().toJson(stringStringMap);
        } catch (Exception e) {
            // If serialising fails, the column stores an empty string instead of throwing an
            // exception.
            json = "";
        }
        return json;
    }

    /**
     * Convert a JSON String into a String:String Map<>
     */
    @TypeConverter
    public static Map<String, String> stringToStringStringMap(String stringStringMapJson) {
        try {
            // LinkedHashMap keeps the key order of the stored JSON.
            TypeToken<LinkedHashMap<String, String>> typeToken = new TypeToken<LinkedHashMap<String, String>>() {};
            return new Gson().fromJson(stringStringMapJson, typeToken.getType());
        } catch (Exception e) {
            // Any parse failure returns an empty map, so one bad row does not stop a whole list
            // load.
            return new HashMap<String, String>();
        }
    }

}
