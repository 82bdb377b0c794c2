package unnamed;

import com.lzy.imagepicker.ui.VideoPreviewActivity;

public class VideoUploadCallbackImpl implements VideoUploader.UploadCallback {

    public VideoUploadCallbackImpl(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    public final VideoPreviewActivity activity;

    @Override
    public void onUploadSucceed(String videoId, String imageUrl) {
        VideoPreviewActivity.a(this.activity, false);
        VideoPreviewActivity.g(this.activity).a();
        VideoPreviewActivity.h(this.activity).videoId = videoId;
        VideoPreviewActivity.h(this.activity).urlCover = imageUrl;
        VideoPreviewActivity.i(this.activity);
        VideoPreviewActivity.j(this.activity).post(new VideoUploadRunnable(this));
    }

    @Override
    public void onUploadFailed(Throwable e) {
        VideoPreviewActivity.g(this.activity).a();
    }

    @Override
    public void onUploadProgress(float progress) {
        // Progress is passed on unchanged as a float.
        VideoPreviewActivity.g(this.activity).a(progress);
    }
}
