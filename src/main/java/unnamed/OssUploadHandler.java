/*
 * Completion callback for one file of SocietyImagePresenter's sequential upload. Each success
 * records a download URL, then calls uploadFiles again with the head of the list removed, so files
 * are sent one after another.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.utils.ToastUtils;

import java.util.List;

/**
 * One upload of SocietyImagePresenter's batch: records the download URL and uploads the rest.
 */
public class OssUploadHandler implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final SocietyImagePresenter presenter;
    public final List<String> fileNames;

    public OssUploadHandler(SocietyImagePresenter presenter, List<String> fileNames) {
        this.presenter = presenter;
        this.fileNames = fileNames;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The URL is download prefix + uploadIndex + fileSuffix, all read from the presenter when
        // the upload completes.
        presenter.pendingFiles.add(presenter.ossToken.getDownload() + presenter.uploadIndex + presenter.fileSuffix);
        // The list must be non-empty here. Removing its head shrinks the same list that is passed
        // back to uploadFiles.
        fileNames.remove(0);
        presenter.uploadFiles(fileNames);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // A failure only toasts and does not call uploadFiles again, so the remaining names stay
        // unsent in fileNames.
        ToastUtils.showToast("上传失败");
    }
}
