/*
 * Butter Knife click binding that forwards a debounced click to
 * VideoDetailFragment.onBottomClickPlay, passing the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment_ViewBinding;

public class VideoDetailPlayClickListener extends DebouncingOnClickListener {
  public VideoDetailPlayClickListener(
    VideoDetailFragment_ViewBinding binding, VideoDetailFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Taps that arrive before DebouncingOnClickListener re-enables itself are dropped, so a quick
   * double tap starts playback handling only once.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onBottomClickPlay(p0);
  }

  public final VideoDetailFragment_ViewBinding binding;

  public final VideoDetailFragment fragment;
}
