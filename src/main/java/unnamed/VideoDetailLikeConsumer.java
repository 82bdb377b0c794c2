/*
 * RxJava consumer that likes the video detail's moment: on each event it asks the fragment's
 * MomentPresenter to like the detail's id with type MOMENT.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

import io.reactivex.functions.Consumer;

public class VideoDetailLikeConsumer implements Consumer<Object> {
    public final VideoDetailFragment fragment;


    public VideoDetailLikeConsumer(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Until the fragment's detail has loaded, each event does nothing.
        if (VideoDetailFragment.getDetail(this.fragment) != null) {
            MomentPresenter videoDetailPresenter = this.fragment.mPresenter;
            videoDetailPresenter.likeItem(VideoDetailFragment.getDetail(this.fragment).getId(), "MOMENT");
        }
    }
}
