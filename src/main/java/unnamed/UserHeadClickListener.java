/*
 * Forwards debounced clicks from the video detail screen to VideoDetailFragment.onUserHeadClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment_ViewBinding;

/**
 * Debounced click handler. Any tap routed here calls onUserHeadClick, whichever view fired it.
 */
public class UserHeadClickListener extends DebouncingOnClickListener {
        /**
         * Held alongside the fragment but never read by doClick.
         */
        public final VideoDetailFragment_ViewBinding binding;
        public final VideoDetailFragment fragment;

        public UserHeadClickListener(VideoDetailFragment_ViewBinding binding, VideoDetailFragment fragment){
            this.binding = binding;
            this.fragment=  fragment;
        }

        @Override
        public void doClick(View v) {
            // onUserHeadClick takes no arguments, so v is dropped here.
            fragment.onUserHeadClick();
        }

    }
