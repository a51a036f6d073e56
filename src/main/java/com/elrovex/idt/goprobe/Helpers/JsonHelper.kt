package com.elrovex.idt.goprobe.Helpers

import org.json.JSONException
import org.json.JSONObject

object JsonHelper {
    /**
     * Copies all keys of [parentObject] and then all keys of [childObject] into a new object;
     * values from [childObject] replace those of [parentObject] for the same key.
     */
    @Throws(JSONException::class)
    @JvmStatic
    fun mergeTwoJsonObjectsIntoSingleJsonObject(
        parentObject: JSONObject,
        childObject: JSONObject
    ): JSONObject {
        // Parent keys go in first so the child pass below can overwrite them. For example, parent
        // {a:1,b:2} and child {b:3} give {a:1,b:3}.
        val merged = JSONObject()

        with(parentObject.keys()) {
            forEach { merged.put(it, parentObject.get(it)) }
        }

        // put() replaces an existing key, so any child value wins over the parent value.
        with(childObject.keys()) {
            forEach { merged.put(it, childObject.get(it)) }
        }

        return merged
    }
}
