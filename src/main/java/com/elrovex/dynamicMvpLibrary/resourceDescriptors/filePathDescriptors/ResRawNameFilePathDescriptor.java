package com.elrovex.dynamicMvpLibrary.resourceDescriptors.filePathDescriptors;

import android.content.Context;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

public class ResRawNameFilePathDescriptor extends FilePathDescriptor {

    /**
     * The name of the desired resource in the res/raw folder.
     */
    private String nameOfResourceInResRaw;

    /**
     * Constructor - Set the resource name.
     *
     * @param nameOfResourceInResRaw The name of the desired resource in the res/raw folder.
     */
    public ResRawNameFilePathDescriptor (String nameOfResourceInResRaw) {
        this.nameOfResourceInResRaw = nameOfResourceInResRaw;
    }

    /**
     * Evaluate the path to the desired resouce.
     *
     * @param context Context Current context.
     *
     * @return The path to the desired resouce
     */
    @Override
    public String evaluateFilePath(Context context) {
        return "android.resource://" + context.getPackageName() + "/" + ResHelper.getRawIdFromResourceName(context, nameOfResourceInResRaw);
    }
}
