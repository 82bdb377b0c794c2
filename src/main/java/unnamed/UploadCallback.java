package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.utils.ToastUtils;

import java.util.List;

/**
 * Records one uploaded school logo and goes on with the rest of the queue.
 */
public class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final OssUploadPresenter4 presenter;
    public final List<String> urls;

    public UploadCallback(OssUploadPresenter4 presenter, List<String> urls) {
        this.presenter = presenter;
        this.urls = urls;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The download base already ends with the object name prefix.
        presenter.getPendingUrls().add(OssUploadPresenter4.getOssToken(presenter).getDownload() + presenter.getUploadIndex() + presenter.getFileExtension());
        urls.remove(0);
        presenter.mIView.runOnUiThread(() -> presenter.uploadFiles(urls));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        ToastUtils.showToast("上传失败");
    }
}
