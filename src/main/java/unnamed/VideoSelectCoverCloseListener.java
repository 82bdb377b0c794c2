/*
 * Closes the video cover picker screen when its close view is tapped.
 */
package unnamed;

import android.view.View;

import com.lzy.imagepicker.ui.VideoSelectCoverActivity;

public class VideoSelectCoverCloseListener implements View.OnClickListener {
        public final VideoSelectCoverActivity activity;
        public VideoSelectCoverCloseListener(VideoSelectCoverActivity activity){
            this.activity  = activity;
        }

        @Override
        public void onClick(View v) {
            // finish ends this activity and returns to the screen below it.
            activity.finish();
        }
    }
