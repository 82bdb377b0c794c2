/*
 * Crops the view's image and hands the result on. It first loads the given Uri when there is one,
 * then crops and posts a CropPostRunnable with the bitmap. Exceptions go with the callback to a,
 * and the finally block undoes the opening set(true) on both paths.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.FreeCropImageView;

public class CropRunnable implements Runnable {

	public CropRunnable(FreeCropImageView view, Uri uri, BitmapCallback callback) {
		this.view = view;
		this.uri = uri;
		this.callback = callback;
	}

	public final BitmapCallback callback;
	public final Uri uri;
	public final FreeCropImageView view;

	@Override
	public void run() {
		try {
			FreeCropImageView.b(view).set(true);
			if (this.uri != null) {
				FreeCropImageView.a(view, this.uri);
			}
			Bitmap cropped = FreeCropImageView.c(view);
			FreeCropImageView.a(view).post(new CropPostRunnable(this, cropped));
		} catch (Exception e) {
			FreeCropImageView.a(view, this.callback, e);
		} finally {
			FreeCropImageView.b(view).set(false);
		}
	}
}
