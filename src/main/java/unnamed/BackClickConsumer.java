/*
 * RxJava consumer that finishes the held activity on each emission and ignores the value.
 */
package unnamed;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * The back arrow closes the screen.
 */
public class BackClickConsumer implements Consumer<Object> {
    public final Activity activity;

    public BackClickConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.finish();
    }
}
