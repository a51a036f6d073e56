package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

@SuppressWarnings("unused")
public class AssetImageDescriptor extends ImageDescriptor implements Serializable
{
    /**
     * The path of the desired image file in the assets folder.
     */
    private String pathInAssets;

    /**
     * The maximum dimention size (in pixels) allowed for the image.
     * This is used to shrink the size to avoid memory issues.
     */
    private int maxDrawableSize = 500;

    /**
     * Constructor - Set desired image, using the default max image size.
     *
     * @param pathInAssets The path of the desired image file in the assets folder.
     */
    public AssetImageDescriptor (String pathInAssets)
    {
        this.pathInAssets = pathInAssets;
    }

    /**
     * Constructor - Set desired image and set maximum image size.
     *
     * @param pathInAssets The path of the desired image file in the assets folder.
     * @param maxDrawableSize The maximum dimention size (in pixels) allowed for the image.
     */
    public AssetImageDescriptor (String pathInAssets, int maxDrawableSize)
    {
        this.pathInAssets = pathInAssets;
        this.maxDrawableSize = maxDrawableSize;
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
        return getDrawableFromPathInAssets(context, pathInAssets, maxDrawableSize);
    }

    /**
     * Get drawable from assets folder.
     *
     * @param context Current context.
     * @param pathInAssets Relative path of image file in assets folder.
     * @param maxDrawableSize Maximum size in pixels that dimension of loaded image may be, for memory optimisation.
     *
     * @return Drawable built from desired image in assets.
     */
    private Drawable getDrawableFromPathInAssets(Context context, String pathInAssets, int maxDrawableSize){
        //Get the dimensions of the bitmap
        BitmapFactory.Options sizeBmOptions = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight without allocating pixels. The stream
        // is consumed by this pass, so the asset is opened again below.
        sizeBmOptions.inJustDecodeBounds = true;

        InputStream sizeStream = null;
        try {
            sizeStream = context.getAssets().open(pathInAssets);
            BitmapFactory.decodeStream(sizeStream, null, sizeBmOptions);
        } catch (IOException e) {
            // A missing or unreadable asset makes evaluation return null, the same as "not found".
            return null;
        } finally {
            try {
                if (sizeStream != null) {
                    sizeStream.close();
                }
            } catch (IOException e) {
                // A failure to close the stream also yields null.
                return null;
            }
        }

        // If image too large, scale down
        int scaleFactor = 1;
        // An image within the limit in both dimensions keeps scaleFactor 1 and decodes at full
        // size.
        if(sizeBmOptions.outHeight > maxDrawableSize || sizeBmOptions.outWidth > maxDrawableSize){
            int maximumDimension = Math.max(sizeBmOptions.outHeight, sizeBmOptions.outWidth);

            //Power of two given by how many halvings bring the largest dimension within the limit
            scaleFactor = (int) Math.pow(2.0, (int) Math.ceil(Math.log((double) maxDrawableSize / maximumDimension) / Math.log(0.5)));
        }

        //Scale the bitmap down
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // A sample size of N keeps every Nth pixel in each dimension, so memory drops by about N
        // squared.
        bmOptions.inSampleSize = scaleFactor;

        InputStream stream = null;
        Bitmap bitmap;
        try {
            stream = context.getAssets().open(pathInAssets);
            bitmap =  BitmapFactory.decodeStream(stream, null, bmOptions);
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                return null;
            }
        }

        // decodeStream returns null when the data is not a decodable image, and that null is
        // passed on.
        if (bitmap == null){
            return null;
        }

        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
