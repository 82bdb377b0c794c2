package com.quasanix.common.widget.ninegrid;

import android.content.Context;

import java.util.List;

/**
 * The images of a NineGridView and what a tap on one of them does.
 */
public class NineGridViewAdapter {
    public Context context;
    public List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** Called when the image at index is tapped; subclasses open their preview here. */
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
