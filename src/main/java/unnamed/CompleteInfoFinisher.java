/*
 * A Runnable that closes the complete-info screen with RESULT_OK and an extra shouldRecommend set
 * to true, so a caller that started it for a result can read that flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.quasanix.md51schoollife.modules.login.ui.activity.CompleteInfoActivity;

public final class CompleteInfoFinisher implements Runnable {
    public final CompleteInfoActivity activity;

    public CompleteInfoFinisher(CompleteInfoActivity completeInfoActivity) {
        this.activity = completeInfoActivity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        intent.putExtra("shouldRecommend", true);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
