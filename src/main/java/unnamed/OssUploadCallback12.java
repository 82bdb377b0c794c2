/*
 * Each success appends a download URL to the presenter's image URL list, drops the head of the
 * pending list and calls uploadImages with the shortened list, so files go up one at a time in
 * list order. A failure only logs and never calls uploadImages again, so the chain stops at the
 * failing file.
 */
package unnamed;

import android.util.Log;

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

/**
 * Completion of one upload in SchoolBattalionPresenter's chain. On success it records the download URL
 * and starts the next file.
 */
public final class OssUploadCallback12 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    /**
     * The same list instance goes back to uploadImages, so removal here changes the caller's list
     * in place; remove(0) throws if it is empty.
     */
    public final List pendingFiles;
    public final SchoolBattalionPresenter presenter;

    public OssUploadCallback12(SchoolBattalionPresenter presenter, List localFiles) {
        this.presenter = presenter;
        this.pendingFiles = localFiles;
    }

    @Override
    public void onSuccess(@NotNull PutObjectRequest request, @NotNull PutObjectResult result) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(result, "result");
        List<String> uploadImageUrls = presenter.getImageUrls();
        StringBuilder urlBuilder = new StringBuilder();
        OssTokenBean token = SchoolBattalionPresenter.getOssToken(presenter);
        if (token == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The URL is the token's download prefix, then the presenter's current upload count, then
        // the file suffix; prefix "p/", count 3 and ".jpg" give "p/3.jpg". A missing token throws
        // before anything is recorded.
        urlBuilder.append(token.getDownload()).append(presenter.getUploadCount()).append(presenter.getFileSuffix());
        uploadImageUrls.add(urlBuilder.toString());
        pendingFiles.remove(0);
        presenter.uploadImages(pendingFiles);
    }

    @Override
    public void onFailure(@NotNull PutObjectRequest request, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        if (clientException != null) {
            clientException.printStackTrace();
        }

        // Each service error detail is logged under its own tag, and the upload is not retried.
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }

    }
}
