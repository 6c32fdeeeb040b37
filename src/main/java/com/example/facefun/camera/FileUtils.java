package com.example.facefun.camera;

import java.io.File;

public class FileUtils
{
    /** The face photo folder, made when missing, in java.io.tmpdir: on Android the app's own cache folder. */
    public static String getFacePath()
    {
        File folder = new File(System.getProperty("java.io.tmpdir"), "face");
        folder.mkdirs();
        return folder.getAbsolutePath();
    }
}
