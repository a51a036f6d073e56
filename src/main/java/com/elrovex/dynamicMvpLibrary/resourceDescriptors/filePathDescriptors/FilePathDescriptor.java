package com.elrovex.dynamicMvpLibrary.resourceDescriptors.filePathDescriptors;

import android.content.Context;

import java.io.Serializable;

/**
 * Holds a reference rather than a path, so it can be serialized. The path is resolved only once a
 * Context is available.
 */
public abstract class FilePathDescriptor implements Serializable {

    /**
     * Evaluate the path to a desired resouce.
     *
     * @param context Context Current context.
     *
     * @return The path to the desired resouce
     */
    public abstract String evaluateFilePath(Context context);
}
