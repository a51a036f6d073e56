package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

/**
 * A fallback chain. Descriptors are tried in constructor order and evaluation stops at the first
 * non-null drawable, so later descriptors are not evaluated.
 */
public class FirstNonNullImageDescriptor extends ImageDescriptor implements Serializable
{
    /**
     * The list of ImageDescriptors to check.
     */
    private ArrayList<ImageDescriptor> images;

    /**
     * Constructor - Build from array of image descriptors.
     *
     * @param imageDescriptors The array of image descriptors to check for non-null result.
     */
    public FirstNonNullImageDescriptor (ImageDescriptor... imageDescriptors)
    {
        super();

        this.images = new ArrayList<>();
        // With no descriptors the list is empty and evaluate always returns null.
        Collections.addAll(this.images, imageDescriptors);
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
        Drawable d;
        for (ImageDescriptor id : images)
        {
            d = id.evaluate(context);
            if (d != null)
                return d;
        }
        return null;
    }
}
