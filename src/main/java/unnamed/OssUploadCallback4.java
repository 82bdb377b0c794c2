/*
 * Completion callback for an object upload to Alibaba Cloud OSS started by the web view presenter.
 * On success it builds a URL from the presenter's OSS token download prefix followed by the size
 * and path fields. It then hides the progress dialog and hands the URL to the view. On failure it
 * only hides the dialog.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.bean.OssTokenBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OssUploadCallback4 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final WebViewPresenter owner;
    public final long size;
    public final String path;

    public OssUploadCallback4(WebViewPresenter owner, long j, String str) {
        this.owner = owner;
        this.size = j;
        this.path = str;
    }

    @Override
    public void onSuccess(@Nullable PutObjectRequest request, @Nullable PutObjectResult result) {
        StringBuilder append = new StringBuilder();
        OssTokenBean ossToken = WebViewPresenter.getOssToken(this.owner);
        // The token must still be set when the upload ends; if it is null, a NullPointerException
        // is thrown before the dialog is hidden.
        if (ossToken == null) {
            Intrinsics.throwNpe();
        }
        // Example: a download prefix P, size 1024 and path /a.jpg give P1024/a.jpg, because the
        // pieces are joined with no separator.
        String urlStr = append.append(ossToken.getDownload()).append(this.size).append(this.path).toString();
        this.owner.mIView.hideProgressDialog();
        this.owner.mIView.showUploadUrl(urlStr);
    }

    @Override
    public void onFailure(@Nullable PutObjectRequest request, @Nullable ClientException clientExcepion, @Nullable ServiceException serviceException) {
        // Failure prints the client exception's stack trace and hides the progress dialog.
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
        this.owner.mIView.hideProgressDialog();
    }
}
