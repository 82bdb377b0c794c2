/*
 * Deletes a resume row when its delete button is tapped; taps on other child views are ignored.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.work.R;
import com.quasanix.work.activity.SocietyApplicationSubmitActivity;

public class DeleteItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final SocietyApplicationSubmitActivity activity;

    public DeleteItemChildClickListener(SocietyApplicationSubmitActivity societyApplicationSubmitActivity) {
        activity = societyApplicationSubmitActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.tv_delete) {
            // The list entry is removed before notifyItemRemoved, so the adapter sees the shorter
            // list when it animates the removal at the same position.
            activity.resumes.remove(position);
            activity.resumeAdapter.notifyItemRemoved(position);
        }
    }
}
