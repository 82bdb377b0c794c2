/*
 * Receives the result of one OSS upload for FlutterUploadPresenter. On success it builds the
 * file's address from the token's download prefix, the upload's timestamp and its file name, and
 * hands that to the view. On failure it hides the progress dialog.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.bean.OssTokenBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class UploadCallback2 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final String fileName;
    public final long timeStamp;
    public final FlutterUploadPresenter presenter;

    public UploadCallback2(FlutterUploadPresenter presenter, long timeStamp, String fileName) {
        this.presenter = presenter;
        this.timeStamp = timeStamp;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(@Nullable PutObjectRequest request, @Nullable ClientException clientExcepion, @Nullable ServiceException serviceException) {
        this.presenter.mIView.hideProgressDialog();
        // Only the client exception's stack trace is printed, if any. The dialog is hidden, but
        // the view gets no message.
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
    }

    @Override
    public void onSuccess(@Nullable PutObjectRequest request, @Nullable PutObjectResult result) {
        StringBuilder builder = new StringBuilder();
        OssTokenBean ossToken = this.presenter.getOssToken();
        // A null token throws a NullPointerException here, before the dialog is hidden.
        if (ossToken == null) {
            Intrinsics.throwNpe();
        }
        // The parts are joined with no separator: prefix "base/", timestamp 42 and name "_x.png"
        // give "base/42_x.png".
        String uploadPath = builder.append(ossToken.getDownload()).append(this.timeStamp).append(this.fileName).toString();
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.postImagePath(uploadPath);
    }
}
