/*
 * On click, saves the bitmap at the adapter's selected position to a file and stores the returned
 * value as the item's localCover. It then shows a progress dialog and calls extractFrames and
 * loadCover, in that order.
 */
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
        ImageItem item = this.activity.item;
        item.localCover = this.activity.saveBitmapToFile((Bitmap) this.activity.adapter.getData().get(this.activity.adapter.getSelected()));
        this.activity.showProgressDialog("处理中");
        this.activity.extractFrames();
        this.activity.loadCover();
    }
}
