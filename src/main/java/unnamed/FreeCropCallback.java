/*
 * A SuccessCallback that holds a free-crop activity; its onSuccess and onError bodies take no
 * action.
 */
package unnamed;

import com.lzy.imagepicker.ui.FreeCropActivity;

public class FreeCropCallback implements SuccessCallback {
    public final FreeCropActivity activity;

    public FreeCropCallback(FreeCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Throwable error) {
    }
}
