package com.elrovex.dynamicMvpLibrary.resourceDescriptors.filePathDescriptors;

import android.content.Context;

public class AssetsFilePathDescriptor extends FilePathDescriptor
{
    /**
     * The path of the file in the assets folder.
     */
    private String assetsPath;

    /**
     * Constructor - Set assets file path
     *
     * @param assetsPath The path of the file in the assets folder.
     */
    public AssetsFilePathDescriptor (String assetsPath)
    {
        this.assetsPath = assetsPath;
    }

    /**
     * Evaluate the path to the desired resouce.
     *
     * @param context Context Current context.
     *
     * @return The path to the desired resouce
     */
    @Override
    public String evaluateFilePath(Context context)
    {
        return "file:///android_asset/" + assetsPath;
    }
}
