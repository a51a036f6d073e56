package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

/**
 * Equality depends only on the drawable name.
 */
@SuppressWarnings({"EqualsWhichDoesntCheckParameterClass"})
public class NameImageDescriptor extends ImageDescriptor
{
    /**
     * The name of the desired drawable image, as used in R.drawable
     */
    private String drawableName;

    /**
     * Constructor - Set desired drawable name.
     *
     * @param drawableName The name of the desired drawable image, as used in R.drawable
     */
    public NameImageDescriptor (String drawableName)
    {
        this.drawableName = drawableName;
    }

    /**
     * Evaluate the desired image drawable.
     *
     * @param context Current context.
     *
     * @return The desired drawable, or null if it cannot be found.
     */
    @Override
    public Drawable evaluate (Context context)
    {
        // The name is resolved on every evaluation. The result for an unknown name is whatever
        // ResHelper returns.
        return ResHelper.getDrawableFromKey(context, drawableName);
    }

    /**
     * Compare for equality.
     *
     * Two NameImageDescriptors are equal if they have the same drawable name.
     *
     * @param otherImageDescriptor The other NameImageDescriptor we are comparing to.
     *
     * @return True if the two NameImageDescriptors are equal - have the same drawable name.
     */
    @Override
    public boolean equals (Object otherImageDescriptor)
    {
        // instanceof rejects null and other descriptor types. Any two NameImageDescriptors with
        // equal names are equal, including subclass instances.
        return (otherImageDescriptor instanceof NameImageDescriptor) &&
                (((NameImageDescriptor)otherImageDescriptor).drawableName.equals(this.drawableName));
    }

    /**
     * Get hash code, consistent with equals - depends only on the drawable name.
     *
     * @return The hash code of this NameImageDescriptor.
     */
    @Override
    public int hashCode ()
    {
        return (drawableName == null) ? 0 : drawableName.hashCode();
    }

    /**
     * Get description of this ImageDescriptor for debugging purposes.
     *
     * @return The ImageDescriptor's textual description.
     */
    @Override
    public String toString()
    {
        // For example, a descriptor for "ic_probe" prints as "name(ic_probe)".
        return "name(" + drawableName + ")";
    }
}
