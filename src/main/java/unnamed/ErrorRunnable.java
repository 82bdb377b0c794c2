/*
 * Runnable that delivers a stored Throwable to an ErrorCallback when run. This lets the error
 * report be posted and delivered later on another thread.
 */
package unnamed;

import com.isseiaoki.simplecropview.FreeCropImageView;

public class ErrorRunnable implements Runnable {

    public final FreeCropImageView view;
    public final ErrorCallback callback;
    public final Throwable error;

    /**
     * 构造函数
     *
     * @param view     View
     * @param callback 回调
     * @param error    Throwable
     */
    public ErrorRunnable(FreeCropImageView view, ErrorCallback callback, Throwable error) {
        this.view = view;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.onError(error);
    }
}
