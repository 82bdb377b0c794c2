/*
 * Uploads the images of an activity being published to OSS one file at a time, and reports the
 * poster URL to the view. initOss requests a token through WorkService and leaves its handling to
 * AlternateOssTokenObserver, and the static helpers let other code store the token and client in
 * this presenter. uploadFiles consumes the caller's list from the front, naming each object from
 * the token's dir and fileName plus a running number and the file extension, and calls itself
 * again from the success callback until the list is empty. fileIndex, fileExtension and
 * uploadedFiles are shared across those calls, so only one batch can run at a time.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.manager.activity.PublishActDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class PublishActDetailPresenter extends BasePresenter<PublishActDetailActivity> {
    /**
     * Provides the bucket, key parts and download base, and must be set before uploadFiles reaches
     * a real file.
     */
    public OssTokenBean ossToken;
    /**
     * Download URLs collected during one batch, in upload order, and cleared when the batch ends.
     */
    public List<String> uploadedFiles = new ArrayList<>();
    public OSS oss = null;
    /**
     * Extension of the last regular file seen, including the dot, or empty when its name has no
     * dot.
     */
    public String fileExtension = "";
    /**
     * Running number for object names. It is incremented before each upload and reset to 0 at the
     * end of a batch, so the first upload of a batch uses 1.
     */
    public int fileIndex = 0;

    public static OssTokenBean getOssToken(PublishActDetailPresenter presenter) {
        return presenter.ossToken;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static OssTokenBean setOssToken(PublishActDetailPresenter presenter, OssTokenBean ossToken) {
        presenter.ossToken = ossToken;
        return ossToken;
    }

    public static OSS setOss(PublishActDetailPresenter presenter, OSS oss) {
        presenter.oss = oss;
        return oss;
    }

    /**
     * The return is the oss field as it stands when subscribe returns; the token response goes to
     * AlternateOssTokenObserver, not to this return value.
     */
    public OSS initOss() {
        NetworkManager.getRetrofit().create(WorkService.class).initOssToken("0")
                .compose(RxHelper.applySchedulers())
                .subscribe(new AlternateOssTokenObserver(this, mRxManager));
        return oss;
    }

    /**
     * The list is changed in place: each handled entry is removed from its front, so after a batch
     * that runs to its end the caller's list is empty.
     */
    public void uploadFiles(final List<String> files) {
        // Only the client is checked here, while ossToken is read further down.
        if (oss == null) {
            ToastUtils.showToast("初始化信息失败");
            return;
        }

        // When the queue is empty, numbering is reset, only the first entry (if any) goes to the view, and
        // the results are cleared.
        if (files.size() <= 0) {
            fileIndex = 0;
            if (!uploadedFiles.isEmpty()) {
                mIView.onPosterUploaded(uploadedFiles.get(0));
            }
            uploadedFiles.clear();
            return;
        }
        // Each call handles only the head of the list, and later entries wait for the recursion.
        String path = files.get(0);
        // An empty path is skipped and numbering continues. A missing file is skipped and numbering
        // continues.
        if (TextUtils.isEmpty(path)) {
            files.remove(0);
            uploadFiles(files);
            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            files.remove(0);
            uploadFiles(files);
            return;
        }

        // A path that exists but is not a regular file keeps the previous file's extension.
        if (file.isFile()) {
            int dotIndex = file.getName().lastIndexOf(".");
            // lastIndexOf finds the last dot, e.g. "photo.tar.gz" gives ".gz" and "photo" gives
            // "".
            fileExtension = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
        }
        // Assigning the pre-incremented value back to the same field adds one.
        fileIndex = ++fileIndex;
        // The key is dir + fileName + number + extension; e.g. with dir "d/" and fileName "a_",
        // "x.png" as the second upload is stored as "d/a_2.png".
        PutObjectRequest put = new PutObjectRequest(ossToken.getBucket(),
                ossToken.getDir() + ossToken.getFileName() + fileIndex + fileExtension, path);
        Log.d("uploadFileName", ossToken.getFileName() + fileIndex + fileExtension);
        // The next file starts only from this callback, so uploads run strictly one after another.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The download base already ends with the object name prefix.
                uploadedFiles.add(ossToken.getDownload() + fileIndex + fileExtension);
                // The head is removed only after success, and then the next file starts.
                files.remove(0);
                uploadFiles(files);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // On failure only a toast is shown: the head stays in the list, no further upload
                // starts and the view is not called.
                ToastUtils.showToast("上传失败");
            }
        });
    }
}
