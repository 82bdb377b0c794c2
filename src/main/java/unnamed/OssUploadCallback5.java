/*
 * Completion callback for one image in a chain of Alibaba Cloud OSS uploads made from the profile
 * screen. On success it appends the file's download URL to the presenter's URL list. It then
 * either moves the presenter's upload index forward and asks the presenter to upload again, or,
 * after the last file, hides the progress dialog and passes all collected URLs to the activity.
 * The presenter's shared index and URL list drive the chain, so uploads run one at a time in
 * order.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OssUploadCallback5 implements OSSCompletedCallback<PutObjectRequest,PutObjectResult> {
    public final MyInfoPresenter presenter;
    public final long timestamp;
    public final String fileName;
    public final List files;
    /**
     * Passed unchanged to each further uploadImages call and to sendImageMessage; the upload
     * position is tracked separately by the presenter's upload index.
     */
    public final int index;

    @Override
    public void onSuccess(@Nullable PutObjectRequest request, @Nullable PutObjectResult result) {
        ArrayList imageUrls = MyInfoPresenter.getImageUrls(this.presenter);
        StringBuilder builder = new StringBuilder();
        OssTokenBean ossToken = MyInfoPresenter.getOssToken(this.presenter);
        // A missing OSS token throws a NullPointerException before any URL is added.
        if (ossToken == null) {
            Intrinsics.throwNpe();
            throw (RuntimeException)null;
        }
        // The URL is the token's download prefix, then the timestamp, then the file name, joined
        // with no separator. For example, prefix "p/", timestamp 1700 and "a.jpg" give
        // "p/1700a.jpg".
        imageUrls.add(builder.append(ossToken.getDownload()).append(this.timestamp).append(this.fileName).toString());
        // The index counts from 0. With 3 files, indexes 0 and 1 move on to the next upload and
        // index 2 finishes, so uploadImages is called again twice.
        if (MyInfoPresenter.getUploadIndex(this.presenter) < this.files.size() - 1) {
            MyInfoPresenter.setUploadIndex(this.presenter, MyInfoPresenter.getUploadIndex(this.presenter) + 1);
            MyInfoPresenter.getUploadIndex(this.presenter);
            this.presenter.uploadImages(this.files, this.index);
        } else {
            this.presenter.mIView.hideProgressDialog();
            ((MyInfoActivity)this.presenter.mIView).sendImageMessage(MyInfoPresenter.getImageUrls(this.presenter), this.index);
        }
    }

    @Override
    public void onFailure(@Nullable PutObjectRequest request, @Nullable ClientException clientExcepion, @Nullable ServiceException serviceException) {
        // A failure adds no URL and starts no next upload; the progress dialog is hidden.
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
        this.presenter.mIView.hideProgressDialog();
    }

    public OssUploadCallback5(MyInfoPresenter presenter, long timestamp, String fileName, List files, int index) {
        this.presenter = presenter;
        this.timestamp = timestamp;
        this.fileName = fileName;
        this.files = files;
        this.index = index;
    }

}
