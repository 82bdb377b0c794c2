/*
 * Forwards a click from the view binding to VideoDetailFragment.onBottomClickPlay with the clicked
 * view. DebouncingOnClickListener passes on only the first of several clicks that arrive close
 * together.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment_ViewBinding;

public class VideoPlayClickListener extends DebouncingOnClickListener {
    public final VideoDetailFragment_ViewBinding binding;
    public final VideoDetailFragment fragment;

    public VideoPlayClickListener(VideoDetailFragment_ViewBinding binding, VideoDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onBottomClickPlay(v);
    }
}
