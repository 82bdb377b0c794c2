/*
 * ButterKnife binding listener that forwards a click to VideoDetailFragment.share with the clicked
 * view. DebouncingOnClickListener calls doClick, so clicks reach it debounced.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment_ViewBinding;

public class VideoShareClickListener extends DebouncingOnClickListener {
    public final VideoDetailFragment_ViewBinding binding;
    public final VideoDetailFragment fragment;

    public VideoShareClickListener(VideoDetailFragment_ViewBinding binding, VideoDetailFragment videoDetailFragment) {
        this.binding = binding;
        this.fragment = videoDetailFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.share(v);
    }
}
