/*
 * Receives the outcome of an asynchronous OSS put request started by an OssUploader and reports it
 * to that uploader's listener. On success it rebuilds the download URL from the token's download
 * prefix, the upload timestamp and the file name. On failure it wraps the best available error
 * message in an UploadException.
 */
package unnamed;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lzy.imagepicker.upload.UploadException;
import com.quasanix.common.bean.OssTokenBean;

/**
 * 异步上传回调
 */

public class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    public final OssUploader uploader;
    public final OssTokenBean token;
    public final long timestamp;
    public final String fileName;

    public OssUploadCallback(OssUploader uploader, OssTokenBean token, long timestamp, String fileName) {
        this.uploader = uploader;
        this.token = token;
        this.timestamp = timestamp;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // A cancelled upload or a missing listener suppresses the success report, while failures
        // are still reported after cancellation.
        if (OssUploader.getListener(uploader) != null && !OssUploader.isCancelled(uploader)) {
            // Plain concatenation with no separator: prefix d/, timestamp 42 and name .jpg give
            // d/42.jpg.
            String url = token.getDownload() + timestamp + fileName;
            OssUploader.getListener(uploader).onUploadSuccess(url);
            // Logged only when the listener was actually notified.
            Log.d(OssUploader.getTag(), "onSuccess " + url);
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException e, ServiceException serviceException) {
        if (OssUploader.getListener(uploader) != null) {
            // a client-side failure comes without a service exception
            String message = serviceException != null ? serviceException.getMessage()
                    : (e != null ? e.getMessage() : null);
            OssUploader.getListener(uploader).onUploadFailure(new UploadException(message));
            Log.d(OssUploader.getTag(), "onFailure ");
        }
    }
}
