/*
 * Runs a fixed sequence of FreeCropImageView static steps for one uri and crop rectangle, on
 * whatever thread executes it. The resulting bitmap is posted, wrapped in a CropResultRunnable,
 * through the object that a(view) returns.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import com.isseiaoki.simplecropview.FreeCropImageView;

public class CropTask implements Runnable {
    public final FreeCropImageView view;
    public final Uri uri;
    public final RectF cropRect;
    public final boolean saveFlag;
    public final CropCallback callback;
    public CropTask(FreeCropImageView view, Uri uri, RectF cropRect, boolean saveFlag, CropCallback callback){
        this.view = view;
        this.uri = uri;
        this.cropRect = cropRect;
        this.saveFlag = saveFlag;
        this.callback = callback;
    }
    @Override
    public void run() {
        try {
            FreeCropImageView.d(view).set(true);
            FreeCropImageView.a(view,uri);
            FreeCropImageView.b(view,cropRect);
            // The step taking the uri through b runs only when saveFlag is true, and it runs
            // before the bitmap is produced.
            if (saveFlag) {
                FreeCropImageView.b(view,uri);
            }
            final Bitmap cropped = FreeCropImageView.c(view,uri);
            FreeCropImageView.a(view).post(new CropResultRunnable(this,cropped));
        } catch (Exception e) {
            // Any exception from these steps goes to a together with the callback, and no result
            // is posted.
            FreeCropImageView.a(view,callback, e);
        } finally {
            // Runs on success and on failure, so the flag set true at the start is always cleared.
            FreeCropImageView.d(view).set(false);
        }
    }
}
