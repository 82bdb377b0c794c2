package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

/**
 * The publish button follows the body text: it is enabled while the moment can be published.
 */
public class PublishContentTextWatcher implements TextWatcher {
    public final PublishMomentActivity activity;

    public PublishContentTextWatcher(PublishMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.mPublishBtn.setEnabled(PublishMomentActivity.checkPublishable(activity));
    }
}
