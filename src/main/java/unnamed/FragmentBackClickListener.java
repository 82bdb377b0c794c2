/*
 * Click handler made by the video detail view binding. It passes the clicked view to the
 * fragment's back method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment_ViewBinding;

public class FragmentBackClickListener extends DebouncingOnClickListener {
    public final VideoDetailFragment_ViewBinding viewBinding;
    public final VideoDetailFragment fragment;

    public FragmentBackClickListener(VideoDetailFragment_ViewBinding viewBinding, VideoDetailFragment videoDetailFragment) {
        this.viewBinding = viewBinding;
        this.fragment = videoDetailFragment;
    }

    /**
     * Runs only through DebouncingOnClickListener.onClick, which drops a click that arrives too
     * soon after another.
     */
    @Override
    public void doClick(View view) {
        this.fragment.back(view);
    }
}
