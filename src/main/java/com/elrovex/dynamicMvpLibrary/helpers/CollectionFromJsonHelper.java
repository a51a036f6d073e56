package com.elrovex.dynamicMvpLibrary.helpers;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class CollectionFromJsonHelper {

    /**
     * Copies a JSON object's entries into a map, in the object's key order, each value cast to
     * valueClass. A null object gives a null map.
     */
    public static <T> LinkedHashMap<String, T> linkedHashMapFromJsonObject(JSONObject jsonObject, Class<T> valueClass) throws JSONException {
        if (jsonObject == null) {
            return null;
        }

        LinkedHashMap<String, T> map = new LinkedHashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, valueClass.cast(jsonObject.get(key)));
        }
        return map;
    }
}
