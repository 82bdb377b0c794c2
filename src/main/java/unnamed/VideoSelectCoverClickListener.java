/*
 * Opens VideoSelectCoverActivity from the video preview with the previewed item and waits for its
 * result under request code 10086.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lzy.imagepicker.ui.VideoPreviewActivity;
import com.lzy.imagepicker.ui.VideoSelectCoverActivity;

public class VideoSelectCoverClickListener implements View.OnClickListener {

    public final VideoPreviewActivity activity;

    /**
     * constructor
     *
     * @param activity 实例
     */
    public VideoSelectCoverClickListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, VideoSelectCoverActivity.class);
        // The cast picks the Parcelable overload of putExtra, so the item travels under the key
        // extra_video_path.
        intent.putExtra("extra_video_path", (Parcelable) activity.item);
        // The result comes back to VideoPreviewActivity's onActivityResult, matched by this
        // request code.
        activity.startActivityForResult(intent, 10086);
    }
}
