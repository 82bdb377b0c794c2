/*
 * Drives a sequential upload of resume images together with the presenter. The presenter holds the
 * shared upload index and the list of image paths. Each success appends the uploaded object's
 * download path, then either moves the index forward and calls uploadImages again, or resets the
 * index and asks the activity to save. A failure ends the chain with a toast.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.activity.EditResumeActivity;

import java.util.List;

/**
 * Records one uploaded resume image and uploads the next; after the last one the resume is saved.
 */
public class EditResumeOssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final EditResumePresenter presenter;
    /**
     * Each recorded path is the token's download base followed by this time and the suffix, so
     * time 123 with suffix ".jpg" gives base + "123.jpg".
     */
    public final long time;
    public final String suffix;
    public final List<String> urls;

    public EditResumeOssUploadCallback(EditResumePresenter presenter, long time, String suffix, List<String> urls) {
        this.presenter = presenter;
        this.time = time;
        this.suffix = suffix;
        this.urls = urls;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The download base already ends with the object name prefix.
        presenter.getImagePaths().add(EditResumePresenter.getOssToken(presenter).getDownload() + time + suffix);
        int index = EditResumePresenter.getUploadIndex(presenter);
        // With 3 URLs, successes at indexes 0 and 1 move forward; a success at index 2 ends the
        // loop because 2 is not below 3 - 1.
        if (index < urls.size() - 1) {
            EditResumePresenter.setUploadIndex(presenter, index + 1);
            presenter.uploadImages(urls);
        } else {
            // Resetting to 0 makes the next batch start from its first URL.
            EditResumePresenter.setUploadIndex(presenter, 0);
            EditResumeActivity activity = presenter.mIView;
            if (activity != null) {
                // runOnUiThread posts saveResume to the main thread; nothing is posted if the view
                // is already null.
                activity.runOnUiThread(activity::saveResume);
            }
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // The index and the collected paths are left as they were.
        ToastUtils.showToast("上传失败");
    }
}
