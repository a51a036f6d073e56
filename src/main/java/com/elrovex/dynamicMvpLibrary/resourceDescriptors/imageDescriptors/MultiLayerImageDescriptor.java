package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;

/**
 * Serializable only through ImageDescriptor, so every layer descriptor must be serializable as
 * well.
 */
@SuppressWarnings("unused")
public class MultiLayerImageDescriptor extends ImageDescriptor
{
    /**
     * Array of the different ImageDescriptor layers for the image.
     */
    private ImageDescriptor[] imageDescriptors;

    /**
     * Constructor - set the layers making up the image.
     *
     * @param imageDescriptors Array of the different ImageDescriptor layers for the image.
     */
    public MultiLayerImageDescriptor (ImageDescriptor... imageDescriptors)
    {
        this.imageDescriptors = imageDescriptors;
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
        ArrayList<Drawable> drawables = new ArrayList<>();
        Drawable drawable;

        for (ImageDescriptor id : imageDescriptors)
        {
            drawable = id.evaluate(context);
            // Null layers are dropped and the remaining layers keep their relative order, with the
            // first drawn at the bottom. If every layer is null, an empty LayerDrawable is
            // returned rather than null.
            if (drawable != null)
                drawables.add(drawable);
        }
        return new LayerDrawable(drawables.toArray(new Drawable[drawables.size()]));
    }
}
