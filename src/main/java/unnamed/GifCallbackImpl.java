/*
 * Receives the upload result of a generated GIF. On success it logs the URL, stores it on the
 * owning activity's item and posts a GifPreviewUpdateTask to the activity's handler; failures do
 * nothing.
 */
package unnamed;

import android.util.Log;

/**
 *  生成gif图回调
 */
public class GifCallbackImpl implements OssUploader.UploadListener {
    public final VideoPreviewGifCallback owner;

    public GifCallbackImpl(VideoPreviewGifCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onUploadSuccess(String videoGifUrl) {
        Log.d(this.owner.activity.getClass().getSimpleName(), "generateGif " + videoGifUrl);
        this.owner.activity.item.videoGifUrl = videoGifUrl;
        this.owner.activity.handler.post(new GifPreviewUpdateTask(this));
    }

    @Override
    public void onUploadFailure(Throwable error) {
    }
}
