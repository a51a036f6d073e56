package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

@SuppressWarnings("unused")
public class IdImageDescriptor extends ImageDescriptor
{
    /**
     * The ID of the desired drawable image.
     */
    private int drawableResId;

    /**
     * Constructor - Set the desired drawable.
     *
     * @param drawableResId The ID of the desired drawable image.
     */
    public IdImageDescriptor (int drawableResId)
    {
        this.drawableResId = drawableResId;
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
        // A zero or negative id means "no image" and returns null without a lookup. Positive ids
        // go to ResourcesCompat, which throws for an unknown id.
        if (drawableResId > 0)
            return ResourcesCompat.getDrawable(context.getResources(), drawableResId, null);
        else
            return null;
    }
}
