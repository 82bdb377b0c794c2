package unnamed;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

import io.reactivex.functions.Consumer;

public class VideoDetailConsumer implements Consumer<Object> {
    public final VideoDetailFragment fragment;

    @Override
    public void accept(Object obj) throws Exception {
        // Each throttled tap on the follow state runs the follow, chat or unfollow action.
        VideoDetailFragment.handleFocusClickFor(this.fragment);
    }

    public VideoDetailConsumer(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }
}
