/*
 * Applies a bitmap and its source uri to a FreeCropImageView, then posts a CropResultTask to the
 * object returned by FreeCropImageView.a(view); any exception goes to a(view, callback, e)
 * instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.FreeCropImageView;

/**
 * 裁剪工具的线程类
 */
public class LoadBitmapRunnable implements Runnable {
    public final FreeCropImageView view;
    public final Bitmap bitmap;
    public final Uri uri;
    public final CropCallback callback;

    public LoadBitmapRunnable(FreeCropImageView view, Bitmap bitmap, Uri uri, CropCallback callback) {
        this.view = view;
        this.bitmap = bitmap;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The flag from f(view) is true while the work runs and is reset in finally, so it returns
        // to false whether the load succeeds or throws.
        try {
            FreeCropImageView.f(this.view).set(true);
            FreeCropImageView.a(this.view, this.bitmap, this.uri);
            FreeCropImageView.a(this.view).post(new CropResultTask(this));
        } catch (Exception e) {
            FreeCropImageView.a(this.view, this.callback, e);
        } finally {
            FreeCropImageView.f(this.view).set(false);
        }

    }
}
