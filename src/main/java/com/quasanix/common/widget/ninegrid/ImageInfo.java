package com.quasanix.common.widget.ninegrid;

import java.io.Serializable;

/**
 * One image of a NineGridView: the thumbnail shown in the grid, the big image for preview, and the
 * image's own size when known (then a single image is laid out at its aspect ratio).
 */
public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;
    public int imageViewWidth;
    public int imageViewHeight;

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
