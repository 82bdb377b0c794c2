/*
 * Bundles a crop view with a source image and optional output width and height, and applies those
 * settings to the view before each crop.
 */
package unnamed;

import android.net.Uri;

import com.isseiaoki.simplecropview.FreeCropImageView;

public class CropRequest {

  public FreeCropImageView cropView;
  public Uri source;
  public int x;
  public int y;
  public int width;
  public int height;

  public CropRequest(FreeCropImageView cropView, Uri source) {
    this.cropView = cropView;
    this.source = source;
  }

  public final void applyOutputSize() {
    // A width or height of zero or less leaves that dimension unset.
    if (width > 0)
      cropView.setOutputWidth(width);
    if (height > 0)
      cropView.setOutputHeight(height);
    cropView.c(x,y);
  }

  public void crop(BitmapCallback bitmapCallback) {
    applyOutputSize();
    cropView.a(source, bitmapCallback);
  }

}
