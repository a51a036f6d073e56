/*
 * Base type for serializable, lazily evaluated strings that turn themselves into text given a
 * Context. The helper replaces each StringDescriptor argument with its evaluated text and passes
 * other arguments through unchanged, in the same positions.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class StringDescriptor implements Serializable {
    public abstract String evaluate(Context context);

    protected Object[] evaluateAnyStringDescriptorsInArgumentList(Context context, Object[] stringArguments) {
        ArrayList<Object> processedArgs = new ArrayList<>();
        for (Object arg : stringArguments) {
            if (arg instanceof StringDescriptor) {
                StringDescriptor argAsStringDesc = (StringDescriptor) arg;
                processedArgs.add(argAsStringDesc.evaluate(context));
            } else {
                processedArgs.add(arg);
            }
        }
        return processedArgs.toArray();
    }
}
