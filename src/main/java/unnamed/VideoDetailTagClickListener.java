/*
 * ButterKnife click binding for the video detail's tag. DebouncingOnClickListener drops rapid
 * repeat taps before doClick passes the tapped view to the fragment's onClickTag.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment_ViewBinding;

public class VideoDetailTagClickListener extends DebouncingOnClickListener {
   public final VideoDetailFragment_ViewBinding binding;
   public final VideoDetailFragment fragment;

   public VideoDetailTagClickListener(VideoDetailFragment_ViewBinding binding, VideoDetailFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      // The view is handed on as is, so onClickTag can tell which tag view was tapped.
      this.fragment.onClickTag(view);
   }
}
