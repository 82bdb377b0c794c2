/*
 * Runnable that lowers the activity's countdown by one on each run, shows the formatted remaining
 * time across the day, hour, minute and second views, and posts itself again on the activity's
 * handler one second later while the countdown is still above zero.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

public class CountdownTicker implements Runnable {
    public final CommodityDetailActivity activity;

    @Override
    public void run() {
        CommodityDetailActivity.getCountdown(this.activity);
        CommodityDetailActivity commodityDetailActivity = this.activity;
        // The countdown is stored as a boxed Long, so it is read, reduced by one and written back.
        CommodityDetailActivity.setCountdown(commodityDetailActivity, Long.valueOf(CommodityDetailActivity.getCountdown(commodityDetailActivity).longValue() - 1));
        // The formatted time is split on colons, and each of up to four parts goes to its own view
        // in order; any further parts are skipped.
        String[] time = this.activity.formatCountdown(CommodityDetailActivity.getCountdown(this.activity)).split(":");
        for (int i = 0; i < time.length; i++) {
            try {
                if (i == 0) {
                    this.activity.mDay.setText(time[0]);
                }
                if (i == 1) {
                    this.activity.mHours.setText(time[1]);
                }
                if (i == 2) {
                    this.activity.mMinute.setText(time[2]);
                }
                if (i == 3) {
                    this.activity.mSecond.setText(time[3]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: a countdown of 1 drops to 0, the views show the zero time, and no further run
        // is posted.
        if (CommodityDetailActivity.getCountdown(this.activity).longValue() > 0) {
            this.activity.handler.postDelayed(this, 1000);
        }
    }

    public CountdownTicker(CommodityDetailActivity activity) {
        this.activity = activity;
    }
}
