/*
 * Upload callback for one file in a chain of uploads run by a PublishPresenter. On success it
 * records the file's download URL in the presenter's image list. If more files remain, it raises
 * the presenter's upload index and calls uploadImages again. After the last file it calls the
 * view's onRetry. The chain relies on the presenter's index, shared across calls, to decide which
 * file comes next.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UploadCallback3 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final long timestamp;
    /**
     * Appended after the timestamp when the URL is built.
     */
    public final String prefix;
    /**
     * The full list of files in this batch. Its size bounds the upload index.
     */
    public final List files;
    
    @Override
    public void onSuccess(@Nullable PutObjectRequest request, @Nullable PutObjectResult result) {
        // Each success adds exactly one URL, so the list grows in upload order.
        ArrayList imageList = PublishPresenter.getImageList(owner);
        StringBuilder builder = new StringBuilder();
        OssTokenBean ossToken = PublishPresenter.getOssToken(owner);
        if (ossToken == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The URL is ossToken.getDownload(), the timestamp and the prefix joined with no
        // separators, so any slash must already be part of those values.
        imageList.add(builder.append(ossToken.getDownload()).append(this.timestamp).append(this.prefix).toString());
        // With 3 files, successes at index 0 and 1 start the next upload. At index 2 the test 2 <
        // 2 fails, so onRetry runs.
        if (PublishPresenter.getUploadIndex(owner) < this.files.size() - 1) {
            PublishPresenter presenter = owner;
            PublishPresenter.setUploadIndex(presenter, PublishPresenter.getUploadIndex(presenter) + 1);
            PublishPresenter.getUploadIndex(presenter);
            owner.uploadImages(this.files);
        } else {
            owner.mIView.onRetry();
        }
        
    }
    
    /**
     * A failure logs the client exception, if any (either may be null), and shows the error on the
     * main thread. The index stays, so the chain ends here.
     */
    @Override
    public void onFailure(@Nullable PutObjectRequest request, @Nullable ClientException clientExcepion, @Nullable ServiceException serviceException) {
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
        // The error is posted to the main looper so the view is touched on the UI thread. The view
        // is checked inside the post because it may be gone by the time the post runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.mIView != null) {
                owner.mIView.showError("上传失败");
            }
        });
    }
    
    public UploadCallback3(PublishPresenter owner, long timestamp, String prefix, List files) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.prefix = prefix;
        this.files = files;
    }
    public final PublishPresenter owner;
}
