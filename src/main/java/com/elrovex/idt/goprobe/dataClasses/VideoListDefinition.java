package com.elrovex.idt.goprobe.dataClasses;

import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list of video definitions with a title.
 */
public class VideoListDefinition implements Serializable {

    public ConditionalValueBasedOnRules<Boolean> visible;

    /**
     * the collection...
     */
    public ArrayList<VideoDefinition> contents = new ArrayList<>();
    /**
     * the title
     */
    public String title;


    /**
     * constructs a single list
     * @param videoListJson the json
     * @throws JSONException if there are any missing json items
     */
    public VideoListDefinition(JSONObject videoListJson) throws JSONException {
        JSONArray jsonArrayOfVideos;

        this.title = videoListJson.getString("title");

        // "visible" is optional here, and true is passed as the second argument.
        visible = new ConditionalValueBasedOnRules<>(videoListJson.opt("visible"), true);

        // "contents" is required, and one malformed video throws and aborts the whole list.
        jsonArrayOfVideos = videoListJson.getJSONArray("contents");

        //construct list
        for (int i = 0; i < jsonArrayOfVideos.length(); i++) {
            this.contents.add(new VideoDefinition(jsonArrayOfVideos.getJSONObject(i)));
        }
    }

    /**
     * a single video object definition, read either from a "page" object or directly from the json
     */
    public static class VideoDefinition implements Serializable {

        /**
         * the visibility rules
         */
        public ConditionalValueBasedOnRules<Boolean> visible;
        /**
         * the title
         */
        public String title;
        /**
         * location of the video file
         */
        public String file;
        /**
         * if VideoPageObject is specified, then this parameter loads instead of the default
         */
        public String videoPlaceHolderImage = "";
        /**
         * Description text for VideoPageObject definition
         */
        public String text;
        /**
         * Button title for VideoPageObject definition
         */
        public String button_title;
        /**
         * if VideoPageObject is specified, then this shows the video using the aspect ratio (i.e 4:3)
         */
        public String aspect_ratio;

        /**
         * was loaded from a videoPageObject definition
         */
        public boolean isVideoPageObject = false;

        public VideoDefinition(JSONObject videoObjectJson) throws JSONException {
            // When a "page" object exists, every field comes from it and the outer title and file
            // are ignored. Page form requires title, file, text, button_title and aspectRatio.
            JSONObject videoPageObject = videoObjectJson.optJSONObject("page");

            if (videoPageObject != null) {
                this.title = videoPageObject.getString("title");
                this.file = videoPageObject.getString("file");
                this.visible = new ConditionalValueBasedOnRules <> (videoPageObject.opt("visible"), true);
                this.text = videoPageObject.getString("text");
                this.button_title = videoPageObject.getString("button_title");
                this.isVideoPageObject = true;
                this.aspect_ratio = videoPageObject.getString("aspectRatio");
                // The one-argument optString gives "" when the placeholder is absent.
                this.videoPlaceHolderImage =  videoPageObject.optString("videoPlaceholderImage");
            } else {
                // Plain form reads only title, file and visible. text, button_title and
                // aspect_ratio stay null, and the placeholder stays "".
                this.title = videoObjectJson.getString("title");
                this.file = videoObjectJson.getString("file");
                this.visible = new ConditionalValueBasedOnRules<>(videoObjectJson.opt("visible"), true);
            }
        }
    }
}
