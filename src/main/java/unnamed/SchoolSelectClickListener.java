/*
 * Click handler for one row of a school search list. It follows the school at the stored position,
 * redraws that row and closes the follow dialog.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.bean.CitySchoolBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolSearchActivity;

public final class SchoolSelectClickListener implements View.OnClickListener {
    public final FollowSchoolSearchActivity activity;
    public final int position;

    public SchoolSelectClickListener(FollowSchoolSearchActivity activity, int position) {
        this.activity = activity;
        // The position is fixed at construction, so it indexes whatever getSchoolList holds at
        // click time.
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        FollowSchoolSearchActivity activity = this.activity;
        CitySchoolBean school = (CitySchoolBean) activity.getSchoolList().get(this.position);
        // The code is set on the list item before the row is redrawn below. followSchool receives
        // the id of that same school.
        school.setCode(0);

        FollowSchoolSearchActivity activity2 = this.activity;
        CitySchoolBean school2 = (CitySchoolBean) this.activity.getSchoolList().get(this.position);
        String id2 = school2.getId();

        activity2.followSchool(id2);
        RecyclerView.Adapter adapter = this.activity.getAdapter();
        // With no adapter, the row is not redrawn, but the school is still followed and the dialog
        // still dismissed.
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
        this.activity.getFollowDialog().dismiss();

    }
}
