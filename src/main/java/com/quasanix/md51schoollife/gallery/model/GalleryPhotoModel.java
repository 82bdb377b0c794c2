/*
 * Serializable holder for one gallery photo: a source string, an optional image id and two boolean
 * flags, all read and written through plain accessors.
 */
package com.quasanix.md51schoollife.gallery.model;

import java.io.Serializable;

public class GalleryPhotoModel implements Serializable {
  public String photoSource;
  public String imageId;
  public boolean select;
  public boolean isSetStatus;

  public GalleryPhotoModel(String photoSource) {
    this.photoSource = photoSource;
  }

  public String getImageId() {
    return imageId;
  }

  public String getPhotoSource() {
    return photoSource;
  }

  public boolean isSelect() {
    return select;
  }

  public boolean isSetStatus() {
    return isSetStatus;
  }

  public void setImageId(String imageId) {
    this.imageId = imageId;
  }

  public void setPhotoSource(String photoSource) {
    this.photoSource = photoSource;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }

  public void setSetStatus(boolean setStatus) {
    isSetStatus = setStatus;
  }

  /**
   * Sets both source and id; the one-argument constructor leaves imageId null, and both
   * constructors leave the two flags false.
   */
  public GalleryPhotoModel(String photoSource, String imageId) {
    this.photoSource = photoSource;

    this.imageId = imageId;
  }
}
