/*
 * Builds one string by evaluating child descriptors in order and joining their results, so titles
 * can mix literals, resource lookups and nested concatenations. Children come from the constructor
 * and later append calls. Equality and hashing follow the child list, so two concatenations of
 * equal parts in the same order are equal.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

import java.util.ArrayList;

public class ConcatenationStringDescriptor extends StringDescriptor {
    private ArrayList<StringDescriptor> stringDescriptors = new ArrayList<>();


    public ConcatenationStringDescriptor(StringDescriptor... stringDescriptors) {
        for (StringDescriptor sD : stringDescriptors) {
            this.stringDescriptors.add(sD);
        }
    }

    public void append(StringDescriptor stringDescriptor) {
        stringDescriptors.add(stringDescriptor);
    }

    @Override
    public String evaluate(Context context) {
        StringBuilder concatenatedString = new StringBuilder();
        for (StringDescriptor sD : stringDescriptors) {
            // A null child contributes nothing instead of failing. For example, (a, null, b)
            // yields the text of a followed by that of b.
            if (sD == null) {
                continue;
            }
            concatenatedString.append(sD.evaluate(context));
        }
        return concatenatedString.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ConcatenationStringDescriptor){
            ConcatenationStringDescriptor otherConcatenationStringDescriptor = (ConcatenationStringDescriptor) other;
            return stringDescriptors.equals(otherConcatenationStringDescriptor.stringDescriptors);
        }
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return stringDescriptors.hashCode();
    }
}
