/*
 * RxJava observer for the login-success countdown. It hands its subscription to the activity's
 * RxManager, writes the remaining seconds into tv_time on each tick and finishes the activity on
 * completion. Errors are ignored.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginSuccessActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Counts the 3 s label down (tick v shows 2 - v) and closes the screen at the end.
 */
public final class CountdownObserver implements Observer<Long> {
    public final LoginSuccessActivity activity;

    public CountdownObserver(LoginSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        LoginSuccessActivity.getRxManager(activity).register(d);
    }

    /**
     * Ticks 0, 1 and 2 show "2s", "1s" and "0s"; a larger tick value would go negative.
     */
    @Override
    public void onNext(Long value) {
        ((TextView) activity._$_findCachedViewById(R.id.tv_time)).setText((2 - value) + "s");
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        activity.finish();
    }
}
