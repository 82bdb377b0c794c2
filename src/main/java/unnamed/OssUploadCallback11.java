/*
 * Completion callback for an OSS put-object upload started by GoodsWebViewPresenter. On success it
 * builds the file's download address from the presenter's OSS token, the stored time and the file
 * name, hides the progress dialog and passes the address to the view. On failure it prints
 * whichever exceptions are present, hides the dialog and shows a toast.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OssUploadCallback11 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final String fileName;
    public final GoodsWebViewPresenter presenter;
    public final long time;

    @Override
    public void onSuccess(@Nullable PutObjectRequest putObjectRequest, @Nullable PutObjectResult putObjectResult) {
        // The parts are joined with no separator: a download prefix P, time 123 and fileName
        // "_a.jpg" give "P123_a.jpg".
        StringBuilder sb = new StringBuilder();
        OssTokenBean ossToken = GoodsWebViewPresenter.getOssToken(this.presenter);
        // A missing token throws a NullPointerException through throwNpe; in that case the
        // progress dialog is not hidden and the view gets no address.
        if (ossToken != null) {
            sb.append(ossToken.getDownload());
            sb.append(this.time);
            sb.append(this.fileName);
            String sb2 = sb.toString();
            // The dialog is hidden before onImageUploaded runs, so the view is no longer showing
            // progress while it handles the address.
            this.presenter.mIView.hideProgressDialog();
            this.presenter.mIView.onImageUploaded(sb2);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onFailure(@Nullable PutObjectRequest putObjectRequest, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
        // Either exception may be null; whichever is present has its trace printed. The dialog is
        // hidden and the user told.
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast("上传失败");
    }

    /**
     * j becomes the time and str the file name; on success both are appended, in that order, after
     * the download prefix.
     */
    public OssUploadCallback11(GoodsWebViewPresenter goodsPresenter, long j, String str) {
        this.presenter = goodsPresenter;
        this.time = j;
        this.fileName = str;
    }
}
