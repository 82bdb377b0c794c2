/*
 * Finishes a crop task on whatever thread runs it. It makes two calls to FreeCropImageView's
 * static helpers on the task's view, the second with a BitmapDrawable wrapping the cropped bitmap,
 * and then notifies the task's SuccessCallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.isseiaoki.simplecropview.FreeCropImageView;

public class CropResultRunnable implements Runnable {
    public final CropTask owner;
    public final Bitmap bitmap;

    public CropResultRunnable(CropTask owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        FreeCropImageView.a(owner.view, FreeCropImageView.g(owner.view));
        FreeCropImageView.a(owner.view, new BitmapDrawable(owner.view.getResources(), bitmap));
        SuccessCallback cb = owner.callback;
        // The callback is optional; with none set, the view is still updated.
        if (cb != null) {
            cb.onSuccess();
        }
    }
}
