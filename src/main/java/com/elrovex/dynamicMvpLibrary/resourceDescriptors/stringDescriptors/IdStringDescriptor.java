/*
 * Describes a string resource by integer id plus format arguments, resolved only once a Context is
 * available. Any argument that is itself a StringDescriptor is evaluated first, so
 * ResHelper.getStringFromId receives plain strings in its place.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

import java.io.Serializable;
import java.util.Arrays;

public class IdStringDescriptor extends StringDescriptor implements Serializable {
    private int stringId;
    private Object[] stringArguments;

    public IdStringDescriptor(int stringId, Object... stringArgs) {
        this.stringId = stringId;
        stringArguments = stringArgs;
    }

    @Override
    public String evaluate(Context context) {
        Object[] processedArgs = evaluateAnyStringDescriptorsInArgumentList(context, stringArguments);
        return ResHelper.getStringFromId(context, stringId, processedArgs);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IdStringDescriptor){
            IdStringDescriptor otherIdStringDescriptor = (IdStringDescriptor) other;
            return stringId == otherIdStringDescriptor.stringId &&
                   Arrays.equals(stringArguments, otherIdStringDescriptor.stringArguments);
        }
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Combines the id with the element-wise argument hash, matching equals, which compares the
        // ids and then the arguments with Arrays.equals.
        return 31 * stringId + Arrays.hashCode(stringArguments);
    }

    public String toString() {
        return "id("+stringId+") with "+stringArguments.length+" arguments";
    }
}
