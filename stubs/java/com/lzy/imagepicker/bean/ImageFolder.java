// Stand-in for ImagePicker's ImageFolder (library not served here): a folder of picked media, equal by path.
package com.lzy.imagepicker.bean;

import java.util.ArrayList;

public class ImageFolder {

    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images;

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageFolder && path != null && path.equals(((ImageFolder) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
