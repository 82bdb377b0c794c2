package unnamed;

import com.lzy.imagepicker.ui.VideoSelectCoverActivity;
import com.quasanix.common.utils.ToastUtils;

public class CoverSelectCallback implements OssUploader.UploadListener {

    public final VideoSelectCoverActivity activity;

    public CoverSelectCallback(VideoSelectCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadSuccess(String uploadUrl) {
        // Stores the uploaded URL as the cover. A failure leaves the cover and ready bits unchanged.
        activity.item.urlCover = uploadUrl;
        // Sets the lowest bit and keeps the others, for example 2 becomes 3.
        activity.readyCount = activity.readyCount | 1;
        activity.checkReady();
    }

    @Override
    public void onUploadFailure(Throwable e) {
        // The dialog is hidden and the user told, so the cover can be picked again.
        activity.hideProgressDialog();
        ToastUtils.showToast("上传失败");
    }

}
