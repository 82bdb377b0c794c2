/*
 * Drives the frame animations of MainActivity's publish button from handler messages 2001, 2002
 * and 2003. Each message swaps in a drawable resource and restarts it. Message 2001 also schedules
 * 2003 after 750 ms, so the two run as a sequence. While the button is not visible, any message
 * just stops the current animation and resets the image.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.MainActivity;

/**
 * 主界面+号按钮动画
 */
public class PublishAnimHandler extends Handler {
  public final MainActivity activity;

  public PublishAnimHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(@NonNull Message msg) {
    super.handleMessage(msg);
    // Each branch casts the button's drawable to AnimationDrawable, so every resource used here
    // must be an animation-list.
    if (activity.ivPublish.getVisibility() == View.VISIBLE) {
      if (msg.what == 2001) {
        // 延迟切换到眼睛动画
        MainActivity.getHandler(activity)
            .sendEmptyMessageDelayed(2003, 750L);
        // stop() comes before start() so that a drawable already marked running replays from its
        // first frame.
        activity.ivPublish.setImageResource(R.drawable.app_publish_out);
        ((AnimationDrawable)activity.ivPublish.getDrawable()).stop();
        ((AnimationDrawable)activity.ivPublish.getDrawable()).start();
      } else if (msg.what == 2002) {
        // Clears the activity's foreground flag before starting the app_publish_in animation.
        MainActivity.setForeground(activity,false);
        activity.ivPublish.setImageResource(R.drawable.app_publish_in);
        ((AnimationDrawable)activity.ivPublish.getDrawable()).stop();
        ((AnimationDrawable)activity.ivPublish.getDrawable()).start();
      } else if (msg.what == 2003) {
        activity.ivPublish.setImageResource(R.drawable.app_publish_eyes);
        ((AnimationDrawable)activity.ivPublish.getDrawable()).stop();
        ((AnimationDrawable)activity.ivPublish.getDrawable()).start();
      }
    } else {
      ((AnimationDrawable)activity.ivPublish.getDrawable()).stop();
      // The current drawable is stopped before the swap, so it must still be an AnimationDrawable
      // at this point.
      activity.ivPublish.setImageResource(R.drawable.app_publish_out);
    }
  }
}
