package unnamed;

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

/**
 * Uploads images one at a time. Each success records the file's download URL, then starts the next
 * upload or reports completion.
 */
public final class UploadCallback3 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final long timestamp;
    public final String prefix;
    public final List files;
    
    @Override
    public void onSuccess(@Nullable PutObjectRequest request, @Nullable PutObjectResult result) {
        ArrayList imageList = PublishPresenter.getImageList(owner);
        StringBuilder builder = new StringBuilder();
        OssTokenBean ossToken = PublishPresenter.getOssToken(owner);
        if (ossToken == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The URL is the download base, then timestamp, then prefix, joined with no separator.
        imageList.add(builder.append(ossToken.getDownload()).append(this.timestamp).append(this.prefix).toString());
        // With 3 files, indexes 0 and 1 start the next upload, and index 2 tells the view all are
        // uploaded.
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
     * A failure only logs the client exception. The index stays and the view gets no call, so the
     * chain ends here.
     */
    @Override
    public void onFailure(@Nullable PutObjectRequest request, @NotNull ClientException clientExcepion, @NotNull ServiceException serviceException) {
        Intrinsics.checkParameterIsNotNull((Object)clientExcepion, "clientExcepion");
        Intrinsics.checkParameterIsNotNull((Object)serviceException, "serviceException");
        clientExcepion.printStackTrace();
    }
    
    public UploadCallback3(PublishPresenter owner, long timestamp, String prefix, List files) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.prefix = prefix;
        this.files = files;
    }
    public final PublishPresenter owner;
}
