/*
 * Parses a '#'-delimited string into a resource key and string arguments, then resolves it like a
 * key lookup whose fallback is the key itself. It defines no equals, so instances compare by
 * identity.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

import java.util.Arrays;

public class KeyWithArgsInKeyStringDescriptor extends StringDescriptor {

    private String stringKeyInResources;
    private String defaultValue;
    private Object[] stringArguments;

    public KeyWithArgsInKeyStringDescriptor(String keyWithArgsDelimeted) {
        // For example, "greeting#red#3" gives key "greeting" and arguments "red" and "3". With no
        // '#', the whole text is the key and there are no arguments.
        String[] splitString = keyWithArgsDelimeted.split("#");
        stringKeyInResources = splitString[0];
        defaultValue = stringKeyInResources;
        if (splitString.length > 1) {
            stringArguments = Arrays.copyOfRange(splitString, 1, splitString.length);
        } else {
            stringArguments = new String[0];
        }
    }

    @Override
    public String evaluate(Context context) {
        Object[] processedArgs = evaluateAnyStringDescriptorsInArgumentList(context, stringArguments);
        return ResHelper.getStringFromKey(context, stringKeyInResources, defaultValue, processedArgs);
    }
}
