/*
 * Forwards the video upload SDK's callbacks to the uploader's own callback. Success, failure and
 * progress are passed on only when a callback is set; retry events are only logged. An expired STS
 * token is refreshed on the uploader's client with credentials from the upload config.
 */
package unnamed;

import android.util.Log;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.lzy.imagepicker.bean.UploadConfigBean;
import com.lzy.imagepicker.upload.UploadException;

public class VodUploadCallbackAdapter implements VODSVideoUploadCallback {
    /**
     * Supplies the credentials passed back to the client whenever the token expires; the same
     * config values are used each time.
     */
    public final UploadConfigBean config;
    public final VideoUploader owner;

    @Override
    public void onUploadSucceed(String videoId, String imageUrl) {
        if (VideoUploader.getCallback(this.owner) != null) {
            VideoUploader.getCallback(this.owner).onSuccess(videoId, imageUrl);
        }
        // On success the callback runs before the log line; on failure the log line comes first.
        Log.d(VideoUploader.getTag(), "onUploadSucceedvideoId:" + videoId + "imageUrl" + imageUrl);
    }

    @Override
    public void onUploadFailed(String code, String message) {
        Log.d(VideoUploader.getTag(), "onUploadFailedcode" + code + "message" + message);
        if (VideoUploader.getCallback(this.owner) != null) {
            VideoUploader.getCallback(this.owner).onError(new UploadException(message));
        }
    }

    @Override
    public void onUploadProgress(long uploadedSize, long totalSize) {
        // Progress as a percentage. Example: 512 of 2048 bytes logs 100 * 512 / 2048 = 25; with 1
        // of 3 bytes the integer log shows 33, while the float passed to the callback keeps 33.33.
        Log.d(VideoUploader.getTag(), "onUploadProgress" + ((100 * uploadedSize) / totalSize));
        if (VideoUploader.getCallback(this.owner) != null) {
            VideoUploader.getCallback(this.owner).onProgress(((float) (100 * uploadedSize)) / totalSize);
        }
    }

    @Override
    public void onUploadRetry(String code, String message) {
        Log.d(VideoUploader.getTag(), "onUploadRetrycode" + code + "message" + message);
    }

    @Override
    public void onUploadRetryResume() {
        Log.d(VideoUploader.getTag(), "onUploadRetryResume");
    }

    @Override
    public void onSTSTokenExpried() {
        Log.d(VideoUploader.getTag(), "onSTSTokenExpried");
        // The client is refreshed with the key id, secret, security token and expiration from the
        // config passed to the constructor.
        VideoUploader.getUploadClient(this.owner).refreshSTSToken(this.config.getAccessKeyId(), this.config.getAccessKeySecret(), this.config.getSecurityToken(), this.config.getExpiration());
    }

    public VodUploadCallbackAdapter(VideoUploader owner, UploadConfigBean config) {
        this.owner = owner;
        this.config = config;
    }
}
