/*
 * Completion callback for one OSS put-object upload in a chain driven by OssUploadPresenter3. On
 * success it appends the file's download URL to the presenter's uploaded list, then either
 * advances the presenter's upload index and calls uploadImages for the next file, or tells the
 * view to refreshData after the last. On failure it only prints the client exception, so the chain
 * stops and the view is not told.
 */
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

public final class OssUploadCallback3 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    public final OssUploadPresenter3 outer;

    public final List files;

    /**
     * Together with suffix, this forms the tail of the URL recorded for the uploaded object.
     */
    public final long timestamp;

    public final String suffix;

    public OssUploadCallback3(OssUploadPresenter3 ossUploadPresenter3, long timestamp, String suffix, List files) {
        this.outer=ossUploadPresenter3;
        this.timestamp=timestamp;
        this.suffix=suffix;
        this.files = files;
    }

    @Override
    public void onSuccess(@Nullable PutObjectRequest putObjectRequest, @Nullable PutObjectResult putObjectResult) {
        ArrayList<String> uploadedPaths = OssUploadPresenter3.getUploadedPaths(outer);
        OssTokenBean token = OssUploadPresenter3.getOssToken(outer);
        // A missing token throws before anything is added to the uploaded list.
        if (token == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The URL is the token's download prefix, then the timestamp, then the suffix; for
        // example, with timestamp 12345 and suffix ".jpg" it ends in "12345.jpg".
        uploadedPaths.add(token.getDownload() + timestamp + suffix);
        int index=OssUploadPresenter3.getUploadIndex(outer);

        // upload the next file, or report completion after the last one
        if(index< files.size()-1){
            // With 3 files, index 0 and 1 advance to the next upload. Index 2 equals size-1, so
            // that success reports completion instead.
            OssUploadPresenter3.setUploadIndex(outer, OssUploadPresenter3.getUploadIndex(outer)+1);
            OssUploadPresenter3.getUploadIndex(outer);
            outer.uploadImages(files);
        }else {
            outer.mIView.refreshData();
        }
    }

    @Override
    public void onFailure(@Nullable PutObjectRequest putObjectRequest, @Nullable ClientException clientExcepion, @Nullable ServiceException serviceException) {
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
    }
}
