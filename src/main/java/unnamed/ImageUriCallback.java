/*
 * Extends ErrorCallback with one method that receives the resulting Uri.
 */
package unnamed;

import android.net.Uri;

public interface ImageUriCallback extends ErrorCallback {
    void onUriReceived(Uri uri);
}
