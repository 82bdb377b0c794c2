/*
 * Sets the fee type of an activity being resubmitted from a radio group. The free button stores
 * "FREE" and hides the money field and its line; the charge button stores "NOT_FREE" and shows
 * them. Any other checked id changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.quasanix.work.R;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;

public class PublishActRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PublishActResubmitDetailActivity activity;


    public PublishActRadioListener(PublishActResubmitDetailActivity publishActResubmitDetailActivity) {
        this.activity = publishActResubmitDetailActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_free) {
            PublishActResubmitDetailActivity.setFreeType(this.activity, "FREE");
            this.activity.etMoney.setVisibility(View.GONE);
            this.activity.line.setVisibility(View.GONE);
        } else if (checkedId == R.id.rb_charge) {
            PublishActResubmitDetailActivity.setFreeType(this.activity, "NOT_FREE");
            this.activity.etMoney.setVisibility(View.VISIBLE);
            this.activity.line.setVisibility(View.VISIBLE);
        }
    }
}
