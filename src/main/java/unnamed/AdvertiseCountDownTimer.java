package unnamed;

import android.os.CountDownTimer;

import com.quasanix.md51schoollife.modules.SplashActivity;

/**
 * The skip button counts the advert down; at the end the splash moves on unless it was skipped.
 */
public class AdvertiseCountDownTimer extends CountDownTimer {
    public final SplashActivity.AdvertiseFragment fragment;

    public AdvertiseCountDownTimer(SplashActivity.AdvertiseFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.splashBn.setText("跳过 " + (millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        if (!fragment.skipped && fragment.getActivity() != null) {
            ((SplashActivity) fragment.getActivity()).navigateAfterSplash();
        }
    }
}
