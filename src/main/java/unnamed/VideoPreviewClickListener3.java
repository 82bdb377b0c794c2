package unnamed;

import android.view.View;

import com.lzy.imagepicker.ui.VideoPreviewActivity;

public class VideoPreviewClickListener3 implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public VideoPreviewClickListener3(VideoPreviewActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        // Flips the selected state first. The new state is then read back and passed on.
        VideoPreviewActivity.d(this.activity).setSelected(!VideoPreviewActivity.d(this.activity).isSelected());
        if (VideoPreviewActivity.e(this.activity)) {
            VideoPreviewActivity.f(this.activity).pause();
        } else {
            VideoPreviewActivity.f(this.activity).start();
        }
        VideoPreviewActivity.b(this.activity, VideoPreviewActivity.d(this.activity).isSelected());
    }
}
