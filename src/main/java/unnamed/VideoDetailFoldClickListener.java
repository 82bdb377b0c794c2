/*
 * Sends clicks on the video detail fold control to the fragment's fold method. Extending Butter
 * Knife's debouncing listener means doClick ignores a click that arrives before the previous one
 * has settled.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment_ViewBinding;

public class VideoDetailFoldClickListener extends DebouncingOnClickListener {

  public final VideoDetailFragment_ViewBinding binding;
  public final VideoDetailFragment fragment;

  public VideoDetailFoldClickListener(VideoDetailFragment_ViewBinding binding, VideoDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.fold(view);
  }
}
