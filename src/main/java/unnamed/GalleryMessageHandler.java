/*
 * Turns messages about saving an image into short toasts in the gallery view's context. what 1
 * shows "保存成功" (saved), what 2 shows "保存失败" (save failed), and any other value is ignored. The
 * no-argument Handler constructor binds it to the looper of the thread that creates it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.quasanix.md51schoollife.gallery.view.GalleryView;

public class GalleryMessageHandler extends Handler {
    public final GalleryView galleryView;

    public GalleryMessageHandler( GalleryView galleryView) {
        this.galleryView = galleryView;
    }

    @Override
    public void handleMessage( Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                Toast.makeText(galleryView.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(galleryView.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
