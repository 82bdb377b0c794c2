/*
 * Back action for the follow-school search screen: it hides the soft keyboard tied to the search
 * field and then finishes the activity.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolSearchActivity;

public final class SearchBackClickListener implements View.OnClickListener {
    public final FollowSchoolSearchActivity activity;

    public SearchBackClickListener(FollowSchoolSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The search field is found by id and cast to ClearableEditText, so that view must exist
        // in this layout with that type.
        BaseCompatActivity.hideSoftKeyboard((ClearableEditText)this.activity.getViewById(R.id.et_search));
        this.activity.finish();
    }
}
