/*
 * Wraps a fixed string that evaluates to itself without consulting the Context. Equality, hashing
 * and toString all follow that string, so literals with equal text are interchangeable, including
 * inside compared concatenations.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

public class LiteralStringDescriptor extends StringDescriptor {
    String literalString;

    public LiteralStringDescriptor(String literalString) {
        this.literalString = literalString;
    }

    @Override
    public String evaluate(Context context) {
        return literalString;
    }


    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if (other instanceof LiteralStringDescriptor && ((LiteralStringDescriptor) other).literalString.equals(literalString)) {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return literalString.hashCode();
    }

    public String toString() {
        return "literal("+literalString+")";
    }
}
