/*
 * Completion callback for an OSS object upload. On success it builds the download URL, hides the
 * presenter's progress dialog and hands the URL to onImagePicked. On failure it prints whichever
 * exceptions are present and hides the dialog.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OssUploadCallback2 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The parts are joined with no separator: a download prefix P, timestamp 42 and key K give
        // P42K.
        String url = OssUploadPresenter2.getOssToken(this.presenter).getDownload() + String.valueOf(this.timestamp) + this.objectKey;
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.onImagePicked(url);
    }


    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Either exception may be null, depending on where the upload failed
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        this.presenter.mIView.hideProgressDialog();
    }

    public OssUploadCallback2(OssUploadPresenter2 presenter, long timestamp, String objectKey) {
        this.presenter = presenter;
        this.timestamp = timestamp;
        this.objectKey = objectKey;
    }

    public final OssUploadPresenter2 presenter;
    public final long timestamp;
    public final String objectKey;
}
