package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity;

/**
 * Click listener that opens an image viewer for an image.
 * Uses XPopup library to show a full-screen image viewer.
 */
public class ImageViewerClickListener4 implements View.OnClickListener {

    public final PushCommentActivity activity;
    public final ImageView imageView;
    public final String url;

    public ImageViewerClickListener4(PushCommentActivity activity, ImageView imageView, String url) {
        this.activity = activity;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The viewer opens for the imageView and url captured at construction. The view passed to
        // onClick is not used.
        new XPopup.Builder(activity)
                .asImageViewer(imageView, url, false, -1, -1, -1, false, true,
                        new ImageViewerCallback2(this))
                .show();
    }
}
