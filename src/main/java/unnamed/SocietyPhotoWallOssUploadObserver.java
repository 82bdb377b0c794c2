/*
 * Completion callback for one OSS upload in a one-at-a-time chain: success records the stored URL
 * and calls presenter.uploadImages again with the shortened list, while failure ends the chain
 * with a toast.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.utils.ToastUtils;

import java.util.List;

/**
 * One photo-wall image is stored: its public URL (the token's download prefix, the batch index and
 * the suffix) is kept, and the next image of the batch is uploaded.
 */
public class SocietyPhotoWallOssUploadObserver implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final SocietyPhotoWallPresenter presenter;
    public final List<String> images;

    public SocietyPhotoWallOssUploadObserver(SocietyPhotoWallPresenter presenter, List<String> images) {
        this.presenter = presenter;
        this.images = images;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Built by string joining, so download "D/", an uploadIndex of 3 and fileSuffix ".jpg"
        // give "D/3.jpg".
        presenter.imageList.add(SocietyPhotoWallPresenter.getOssToken(presenter).getDownload()
                + presenter.uploadIndex + presenter.fileSuffix);
        // Dropping the head is what moves the chain on; the same list is passed back so the next
        // file is first.
        images.remove(0);
        // uploadImages is re-entered on the UI thread through the view; with no view the chain
        // stops and the remaining images stay unsent.
        if (presenter.mIView != null) {
            presenter.mIView.runOnUiThread(() -> presenter.uploadImages(images));
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        if (presenter.mIView != null) {
            presenter.mIView.runOnUiThread(() -> {
                presenter.mIView.hideProgressDialog();
                ToastUtils.showToast("上传失败");
            });
        }
    }
}
