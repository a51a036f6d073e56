package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Describes an image without loading it. Loading waits for a Context, and evaluate returns null
 * when the image cannot be found.
 */
public abstract class ImageDescriptor implements Serializable
{
    /**
     * Evaluate the desired image drawable.
     *
     * @param context Current context.
     *
     * @return The desired drawable, or null if it cannot be found.
     */
    public abstract Drawable evaluate (Context context);
}
