package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.VideoSelectCoverActivity;

public class VideoCoverClickListener implements View.OnClickListener {
    public final VideoSelectCoverActivity activity;

    public VideoCoverClickListener(VideoSelectCoverActivity videoSelectCoverActivity) {
        this.activity = videoSelectCoverActivity;
    }

    @Override
    public void onClick(View view) {
        ImageItem item = VideoSelectCoverActivity.a(this.activity);
        // The entry at the adapter-reported position is cast to Bitmap, so that data list must
        // hold bitmaps.
        item.localCover = VideoSelectCoverActivity.a(this.activity, (Bitmap) VideoSelectCoverActivity.b(this.activity).getData().get(VideoSelectCoverActivity.b(this.activity).a()));
        // The progress dialog appears before the two follow-up calls start.
        this.activity.showProgressDialog("处理中");
        VideoSelectCoverActivity.e(this.activity);
        VideoSelectCoverActivity.f(this.activity);
    }
}
