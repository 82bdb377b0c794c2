/*
 * Watches the moment editor's text. After every edit it recomputes whether publishing is allowed
 * and how many title characters remain.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

public class PublishTextWatcher implements TextWatcher {
    public final PublishMomentActivity activity;

    public PublishTextWatcher(PublishMomentActivity activity) {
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
        // The remaining count is 30 minus the trimmed title length. For example, "  hello " trims
        // to 5 characters and shows "25", and a title over 30 characters shows a negative number.
        int inputLimit = activity.mEditTextTitle.getText().toString().trim().length();
        activity.tvTitleCount.setText("" + (30 - inputLimit));
        activity.mPublishBtn.setEnabled(PublishMomentActivity.checkPublishable(activity));
    }
}
