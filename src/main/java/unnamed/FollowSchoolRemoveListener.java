/*
 * Removes one followed school in FollowSchoolActivity. It clears the entry's code, calls
 * followSchool for that position, drops the entry from the list, refreshes the adapter and closes
 * the follow dialog.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.bean.CitySchoolBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FollowSchoolRemoveListener implements View.OnClickListener {
    public final FollowSchoolActivity activity;
    public final int position;

    @Override
    public final void onClick(View it) {
        Object obj = activity.getMData().get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "mData[position]");
        ((CitySchoolBean) obj).setCode(0);
        // followSchool gets the position while the entry is still in mData; after the removal
        // below, that index would point at the next item.
        activity.followSchool(position);
        activity.getMData().remove(position);
        RecyclerView.Adapter mAdapter = activity.getSchoolAdapter();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        activity.getFollowDialog().dismiss();
    }

    public FollowSchoolRemoveListener(FollowSchoolActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
