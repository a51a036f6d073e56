/*
 * Parses one about-screen entry from JSON into a title, a text and a tree of linked child screens,
 * built by recursing into each element of the optional "connectedScreens" array. App version name,
 * version code and current screen type are never read from JSON; they start as null, 0 and null
 * and only change through their setters.
 */
package com.elrovex.idt.goprobe.dataClasses;

import com.elrovex.idt.goprobe.fragments.selectItemFromList.about.AboutEnum;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutDefinition implements Serializable {
    /**
     * The reference is final, but the getter returns this same list, so callers can change its
     * contents.
     */
    private final ArrayList<AboutDefinition> linkedScreens = new ArrayList<>();
    private final String title;
    private final String text;
    private AboutEnum currentAboutScreenType;
    private String appVersion;
    private int appVersionCode;

    /**
     * getString throws if "title" or "text" is absent, and an exception from any nested screen
     * aborts building the whole tree.
     */
    public AboutDefinition(JSONObject jsonObject) throws JSONException {
        title = jsonObject.getString("title");
        text = jsonObject.getString("text");

        if (jsonObject
                .has("connectedScreens")) {

            // Children are added in array order, and an empty array leaves the list empty.
            for (int i = 0;
                 i < jsonObject.getJSONArray("connectedScreens").length();
                 i++) {
                this.linkedScreens.add(
                        new AboutDefinition(
                                jsonObject
                                        .getJSONArray(
                                                "connectedScreens")
                                        .getJSONObject(
                                                i)));
            }
        }
    }

    public ArrayList<AboutDefinition> getLinkedScreens() {
        return linkedScreens;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public int getAppVersionCode() {
        return this.appVersionCode;
    }

    public void setCurrentAboutScreenType(AboutEnum aboutEnum) {
        this.currentAboutScreenType = aboutEnum;
    }

    public AboutEnum getCurrentAboutScreenType() {
        return this.currentAboutScreenType;
    }
}
