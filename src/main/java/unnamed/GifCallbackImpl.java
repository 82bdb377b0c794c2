package unnamed;

import android.util.Log;

import com.lzy.imagepicker.ui.VideoPreviewActivity;

/**
 *  生成gif图回调
 */
public class GifCallbackImpl implements CoverSelectListener.GifCallback {
    public final GifPreviewOwner owner;

    public GifCallbackImpl(GifPreviewOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onUploadSuccess(String videoGifUrl) {
        Log.d(VideoPreviewActivity.m(this.owner.activity).getClass().getSimpleName(), "generateGif " + videoGifUrl);
        VideoPreviewActivity.h(this.owner.activity).videoGifUrl = videoGifUrl;
        // The URL is stored before the update is posted, so the posted task reads the new value.
        VideoPreviewActivity.j(this.owner.activity).post(new GifPreviewUpdateTask(this));
    }

    @Override
    public void onUploadFailure(Throwable error) {
    }
}
