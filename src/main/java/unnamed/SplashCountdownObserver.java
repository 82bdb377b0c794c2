/*
 * Watches the splash countdown and acts only when it completes. If the activity has a banner
 * config, it shows the advert container and tells the advert fragment to show its advert.
 * Otherwise it goes straight on to the post-splash navigation. Countdown ticks change nothing, and
 * an error takes neither path.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.SplashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SplashCountdownObserver implements Observer<Long> {
    public final SplashActivity activity;

    public SplashCountdownObserver(SplashActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Long aLong) {
        String s =aLong + "";
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {
        if (activity.bannerConfig != null){
            activity.advertiseContainer.setVisibility(View.VISIBLE);
            activity.advertiseFragment.showAdvertise();
        }
        else{
            activity.navigateAfterSplash();
        }
    }
}
