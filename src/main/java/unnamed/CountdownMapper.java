package unnamed;

import com.quasanix.md51schoollife.modules.SplashActivity;

import io.reactivex.functions.Function;

/**
 * Turns the tick index of the 2-tick splash countdown into the seconds left (1, then 0).
 */
public class CountdownMapper implements Function<Long, Long> {
    public final SplashActivity activity;

    public CountdownMapper(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Long apply(Long tick) {
        return 1 - tick;
    }
}
