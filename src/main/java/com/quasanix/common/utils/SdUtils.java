package com.quasanix.common.utils;

import android.content.Context;

import java.io.File;

public class SdUtils {

    /**
     * Deletes the cropped images that ImagePicker leaves in cache/ImagePicker/cropTemp.
     */
    public static void clearCropDir(Context context) {
        File[] files = new File(context.getCacheDir(), "ImagePicker/cropTemp").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
