/*
 * Collects crop output settings for a FreeCropImageView and a source bitmap, then pushes them to
 * the view and starts an asynchronous save to a Uri.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.FreeCropImageView;

public class CropRequest2 {
    public FreeCropImageView view;
    public Bitmap bitmap;
    public Bitmap.CompressFormat compressFormat;
    /**
     * A value of -1 marks the quality as unset; applySettings only pushes values of 0 or more.
     */
    public int compressQuality = -1;

    public CropRequest2(FreeCropImageView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    public CropRequest2 setCompressFormat(Bitmap.CompressFormat format) {
        this.compressFormat = format;
        return this;
    }

    /**
     * A null format or a negative quality leaves the view's current setting untouched.
     */
    public final void applySettings() {
        Bitmap.CompressFormat format = this.compressFormat;
        if (format != null) {
            this.view.setCompressFormat(format);
        }

        if (this.compressQuality >= 0) {
            this.view.setCompressQuality(this.compressQuality);
        }

    }

    public void cropAndSave(Uri output, ImageUriCallback then) {
        // The settings are pushed before saveAsync so that the save uses them.
        this.applySettings();
        this.view.saveAsync(output, this.bitmap, then);
    }
}
