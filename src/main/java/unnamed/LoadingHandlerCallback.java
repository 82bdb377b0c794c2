package unnamed;

import android.os.Handler;
import android.os.Message;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;

/**
 * Passes each message of the loading handler to the page, which animates the loading text.
 */
public final class LoadingHandlerCallback implements Handler.Callback {
    public final AspirationMainPageActivity activity;

    public LoadingHandlerCallback(AspirationMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        AspirationMainPageActivity.accessAnimateLoadingText(activity, msg.what);
        return true;
    }
}
