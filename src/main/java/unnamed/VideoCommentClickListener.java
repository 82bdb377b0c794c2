/*
 * Debounced click handler created with the video detail fragment's view binding; it opens the
 * fragment's comment view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment_ViewBinding;

public class VideoCommentClickListener extends DebouncingOnClickListener {
    public VideoCommentClickListener(VideoDetailFragment_ViewBinding binding, VideoDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public final VideoDetailFragment_ViewBinding binding;
    public final VideoDetailFragment fragment;


    @Override
    public void doClick(View view) {
        this.fragment.showComment();
    }
}
