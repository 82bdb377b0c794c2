/*
 * Callback that delivers a Bitmap, with error reporting taken from ErrorCallback.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback extends ErrorCallback {

    void onBitmap(Bitmap bitmap);

}
