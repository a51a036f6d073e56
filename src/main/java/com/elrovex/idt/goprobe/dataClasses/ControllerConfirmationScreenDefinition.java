package com.elrovex.idt.goprobe.dataClasses;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * an optional screen to be shown at top of an output screen where user may want more setup info for
 * the specified controller
 */
public class ControllerConfirmationScreenDefinition implements Serializable {

    private final String title;
    private final String text;

    /**
     * Title and text are both required; getString throws JSONException if either is absent.
     */
    public ControllerConfirmationScreenDefinition(JSONObject jsonObject) throws JSONException {
        title = jsonObject.getString("title");
        text = jsonObject.getString("text");
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
