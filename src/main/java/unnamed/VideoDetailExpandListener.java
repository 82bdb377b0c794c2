/*
 * Butter Knife debounced click handler that expands the video detail fragment. The
 * DebouncingOnClickListener base drops quick repeat clicks, and the binding field is only stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment_ViewBinding;

public class VideoDetailExpandListener extends DebouncingOnClickListener {
    public final VideoDetailFragment_ViewBinding binding;
    public final VideoDetailFragment fragment;

    public VideoDetailExpandListener(VideoDetailFragment_ViewBinding binding, VideoDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.expand();
    }
}
