package com.elrovex.dynamicMvpLibrary.resourceDescriptors.filePathDescriptors;

import android.content.Context;

public class ResRawIdFilePathDescriptor extends FilePathDescriptor {

    /**
     * The Id of the desired resource in the res/raw folder.
     */
    private int idOfResourceInResRaw;

    /**
     * Constructor - Set resource id.
     *
     * @param idOfResourceInResRaw The Id of the desired resource in the res/raw folder.
     */
    public ResRawIdFilePathDescriptor (int idOfResourceInResRaw) {
        this.idOfResourceInResRaw = idOfResourceInResRaw;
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
        return "android.resource://" + context.getPackageName() + "/" + idOfResourceInResRaw;
    }
}
