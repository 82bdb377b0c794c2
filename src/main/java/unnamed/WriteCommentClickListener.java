/*
 * Butter Knife click handler on the video detail fragment. After DebouncingOnClickListener filters
 * rapid repeat clicks, doClick calls the fragment's writeComment whichever view was clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment_ViewBinding;

public class WriteCommentClickListener extends DebouncingOnClickListener {
    public final VideoDetailFragment_ViewBinding binding;
    public final VideoDetailFragment fragment;

    public void doClick(View view) {
        this.fragment.writeComment();
    }

    public WriteCommentClickListener(VideoDetailFragment_ViewBinding binding, VideoDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
