/*
 * Runnable that switches the activity's tvPublish button between an enabled look and a disabled
 * look, chosen by the flag captured at construction. Because it is a Runnable, it can be posted to
 * run later.
 */
package unnamed;

import com.quasanix.work.R;
import com.quasanix.work.activity.SocietyApplicationActivity;

public class PublishButtonRunnable implements Runnable {

    public final SocietyApplicationActivity activity;
    public final boolean enabled;

    /**
     * 构造函数
     *
     * @param activity 实例
     * @param enabled  参数
     */
    public PublishButtonRunnable(SocietyApplicationActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // true makes the button clickable with the orange background and white text. false blocks
        // clicks and shows the gray background with color_bdbdbd text.
        if (enabled) {
            activity.tvPublish.setClickable(true);
            activity.tvPublish.setBackgroundResource(R.drawable.app_bg_orange_radius_24);
            activity.tvPublish.setTextColor(activity.getResources().getColor(R.color.color_ffffff));
        } else {
            activity.tvPublish.setClickable(false);
            activity.tvPublish.setBackgroundResource(R.drawable.app_bg_gray_radius_24);
            activity.tvPublish.setTextColor(activity.getResources().getColor(R.color.color_bdbdbd));
        }
    }
}
