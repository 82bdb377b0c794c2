package unnamed;

import com.lzy.imagepicker.bean.UploadConfigBean;
import com.lzy.imagepicker.upload.UploadException;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

/**
 * Starts the video upload with the fetched upload config; a failed fetch goes to the uploader's
 * callback.
 */
public class UploadConfigObserver extends BaseObserver<UploadConfigBean> {
    public final VideoUploader uploader;

    public UploadConfigObserver(VideoUploader uploader, RxManager rxManager) {
        super(rxManager);
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(UploadConfigBean uploadConfig) {
        VideoUploader.upload(uploader, uploadConfig);
    }

    @Override
    public void onFailure(String code, String reason) {
        if (VideoUploader.getCallback(uploader) != null) {
            VideoUploader.getCallback(uploader).onError(new UploadException(reason));
        }
    }
}
