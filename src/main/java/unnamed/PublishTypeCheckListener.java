/*
 * Radio group listener on the publish detail screen: the free button records type "FREE" and hides
 * the money input and its line, and the charge button records "NOT_FREE" and shows them again.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.quasanix.work.R;
import com.quasanix.work.manager.activity.PublishActDetailActivity;

public class PublishTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final PublishActDetailActivity activity;

    public PublishTypeCheckListener(PublishActDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //免费
        if (checkedId == R.id.rb_free) {
            PublishActDetailActivity.setFreeType(activity, "FREE");
            activity.etMoney.setVisibility(View.GONE);
            activity.line.setVisibility(View.GONE);
        }
        //收费
        else if (checkedId == R.id.rb_charge) {
            PublishActDetailActivity.setFreeType(activity, "NOT_FREE");
            activity.etMoney.setVisibility(View.VISIBLE);
            activity.line.setVisibility(View.VISIBLE);
        }
    }

}
