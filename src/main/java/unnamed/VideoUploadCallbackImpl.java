/*
 * Shows video upload progress in the preview activity's dialog and closes the dialog on error or
 * success. On success it also turns off autoplay, stores the returned video id and cover URL on
 * the item, reloads the frames and posts a follow-up runnable.
 */
package unnamed;

import com.lzy.imagepicker.ui.VideoPreviewActivity;

public class VideoUploadCallbackImpl implements VideoUploader.UploadCallback {

    public VideoUploadCallbackImpl(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    public final VideoPreviewActivity activity;

    @Override
    public void onSuccess(String videoId, String imageUrl) {
        this.activity.autoPlay = false;
        this.activity.playerHelper.dismissDialog();
        this.activity.item.videoId = videoId;
        this.activity.item.urlCover = imageUrl;
        this.activity.loadFrames();
        this.activity.handler.post(new VideoUploadRunnable(this));
    }

    @Override
    public void onError(Throwable e) {
        this.activity.playerHelper.dismissDialog();
    }

    @Override
    public void onProgress(float progress) {
        this.activity.playerHelper.setProgress(progress);
    }
}
