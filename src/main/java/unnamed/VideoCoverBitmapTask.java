/*
 * Runnable that finishes cover extraction for VideoSelectCoverActivity. It hides the progress
 * dialog and, if any bitmaps were produced, shows the first as the cover and installs a new
 * CoverAdapter over the whole list.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lzy.imagepicker.ui.VideoSelectCoverActivity;

import java.util.List;

public class VideoCoverBitmapTask implements Runnable {

    public final VideoCoverCallback owner;
    public final List less;

    public VideoCoverBitmapTask(VideoCoverCallback owner, List less) {
        this.owner = owner;
        this.less = less;
    }

    @Override
    public void run() {
        this.owner.activity.hideProgressDialog();
        // With an empty list only the dialog is hidden, and the cover image and list keep their
        // previous state.
        if (!(this.less.size() == 0)) {
            this.owner.activity.coverImage.setImageBitmap((Bitmap) this.less.get(0));
            VideoSelectCoverActivity activity = this.owner.activity;
            // CoverAdapter is an inner class, so it is created through the activity instance.
            activity.adapter = activity.new CoverAdapter(this.less);
            activity.coverList.setAdapter(activity.adapter);
        }
    }
}
