/*
 * Handles the completion of one image upload in CertificationPresenter's one-at-a-time upload of a
 * file list. On success it appends the uploaded image's address to the presenter's certificate
 * images. It then either advances the presenter's upload index and calls uploadImages again, or
 * hides the loading view after the last file. The index and address list live in the presenter and
 * are shared by these callbacks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.bean.OssTokenBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OssUploadCallback6 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final CertificationPresenter uploader;
    public final long timestamp;
    public final String suffix;
    public final List files;

    @Override
    public void onSuccess(@Nullable PutObjectRequest request, @Nullable PutObjectResult result) {
        StringBuilder sb = new StringBuilder();
        OssTokenBean tokenBean = CertificationPresenter.getTokenBean(this.uploader);
        if (tokenBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The address is the token's download value followed by the timestamp and the suffix. For
        // example, download "base/", timestamp 1700 and suffix ".jpg" give "base/1700.jpg". A null
        // token throws instead.
        CertificationPresenter.getCertificateImages(this.uploader).add(sb.append(tokenBean.getDownload()).append(this.timestamp).append(this.suffix).toString());
        // With 3 files, indexes 0 and 1 advance and call uploadImages again. Index 2 equals size -
        // 1, so loading is hidden. An empty list gives size - 1 = -1, which also ends here.
        if (CertificationPresenter.getUploadIndex(this.uploader) < this.files.size() - 1) {
            CertificationPresenter.setUploadIndex(this.uploader, CertificationPresenter.getUploadIndex(this.uploader) + 1);
            CertificationPresenter.getUploadIndex(this.uploader);
            this.uploader.uploadImages(this.files);
            return;
        }
        this.uploader.mIView.hideLoading();
    }

    @Override
    public void onFailure(@Nullable PutObjectRequest request, @Nullable ClientException clientExcepion, @Nullable ServiceException serviceException) {
        // A failure logs the client exception, if any, and shows the error on the main thread. No
        // further upload starts, and hideLoading, which submits, is not called.
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.uploader.mIView != null) {
                this.uploader.mIView.showError("上传失败");
            }
        });
    }

    public OssUploadCallback6(CertificationPresenter uploader, long timestamp, String suffix, List files) {
        this.uploader = uploader;
        this.timestamp = timestamp;
        this.suffix = suffix;
        this.files = files;
    }
}
