package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity;

/**
 * One review picture uploaded: its download URL is kept and the next picture follows; after the
 * last one the review is submitted. A failed upload stops the submit.
 */
public class PushCommentUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final PushCommentActivity activity;
    public final long millis;
    public final String suffix;

    public PushCommentUploadCallback(PushCommentActivity activity, long millis, String suffix) {
        this.activity = activity;
        this.millis = millis;
        this.suffix = suffix;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        String url = activity.ossToken.getDownload() + millis + suffix;
        // OSS calls back on its own thread.
        activity.runOnUiThread(() -> {
            activity.uploadedUrls.add(url);
            activity.uploadIndex++;
            if (activity.uploadIndex < activity.selectedPaths.size()) {
                activity.uploadImages(activity.selectedPaths);
            } else {
                activity.submitComment();
            }
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        activity.runOnUiThread(() -> {
            activity.hideProgressDialog();
            ToastUtils.showToast("图片上传失败");
        });
    }
}
