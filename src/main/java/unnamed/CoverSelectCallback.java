package unnamed;

import com.lzy.imagepicker.ui.VideoSelectCoverActivity;

public class CoverSelectCallback implements OssUploader.UploadListener {

    public final VideoSelectCoverActivity activity;

    public CoverSelectCallback(VideoSelectCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadSuccess(String uploadUrl) {
        // Stores the uploaded URL as the cover. A failed upload leaves everything unchanged.
        activity.item.urlCover = uploadUrl;
        // Sets the lowest bit and keeps the others, for example 2 becomes 3.
        activity.readyCount = activity.readyCount | 1;
        activity.checkReady();
    }

    @Override
    public void onUploadFailure(Throwable e) {

    }

}
