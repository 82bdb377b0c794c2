/*
 * Deferred work for a FreeCropImageView: when run, it calls the view's static a twice, first with
 * the value from static g and then with a BitmapDrawable wrapping the held bitmap and using the
 * view's resources.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.isseiaoki.simplecropview.FreeCropImageView;

public class CropBitmapRunnable implements Runnable {
    public final Bitmap bitmap;
    public final FreeCropImageView view;

    public CropBitmapRunnable(FreeCropImageView freeCropImageView, Bitmap bitmap) {
        this.view = freeCropImageView;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        FreeCropImageView freeCropImageView = this.view;
        FreeCropImageView.a(freeCropImageView, FreeCropImageView.g(freeCropImageView));
        FreeCropImageView freeCropImageView2 = this.view;
        FreeCropImageView.a(freeCropImageView2, new BitmapDrawable(freeCropImageView2.getResources(), this.bitmap));
    }
}
