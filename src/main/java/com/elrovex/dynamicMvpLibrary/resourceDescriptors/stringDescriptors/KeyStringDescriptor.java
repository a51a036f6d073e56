/*
 * Describes a string resource looked up by name at evaluation time, with a fallback value and
 * format arguments. Nested StringDescriptor arguments are evaluated first, then the key, default
 * and resolved arguments go to ResHelper.getStringFromKey. Equality and hashing use only the key
 * and arguments, so descriptors that differ just in their default value are equal.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

import java.util.Arrays;

public class KeyStringDescriptor extends StringDescriptor {
    private String stringKeyInResources;
    private String defaultValue;
    private Object[] stringArguments;

    public KeyStringDescriptor(String stringKeyInResources) {
        // The single-argument form uses an empty default and no arguments.
        this(stringKeyInResources, "");
    }

    public KeyStringDescriptor(String stringKeyInResources, String defaultValue, Object... stringArgs) {
        this.stringKeyInResources = stringKeyInResources;
        this.defaultValue = defaultValue;
        stringArguments = stringArgs;
    }

    @Override
    public String evaluate(Context context) {
        Object[] processedArgs = evaluateAnyStringDescriptorsInArgumentList(context, stringArguments);
        return ResHelper.getStringFromKey(context, stringKeyInResources, defaultValue, processedArgs);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof KeyStringDescriptor){
            KeyStringDescriptor otherKeyStringDescriptor = (KeyStringDescriptor) other;
            return stringKeyInResources.equals(otherKeyStringDescriptor.stringKeyInResources) &&
                   Arrays.equals(stringArguments, otherKeyStringDescriptor.stringArguments);
        }
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // 31 times the key hash plus the argument array hash, so equal key and arguments always
        // give equal hashes.
        return 31 * stringKeyInResources.hashCode() + Arrays.hashCode(stringArguments);
    }

    public String toString() {
        return "key("+stringKeyInResources+") with "+stringArguments.length+" arguments";
    }
}
