/*
 * Dispatches child taps in the recommended-major list by view id. Fill asks the presenter for
 * group info, passing the row position. The school name starts the school page with its id. The
 * major name fills the shared popup, dims the window and shows the popup at the bottom.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.RecommendMajorBean;
import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity;

/**
 * Child taps of a recommended major: fill reports the major into the current group, the school
 * name opens the school, and the major name opens the major popup over a dimmed window.
 */
public final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final RecommendMajorFragment fragment;

    public ItemChildClickListener(RecommendMajorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a stale position, and then the tap is ignored.
        RecommendMajorBean bean = (RecommendMajorBean) adapter.getItem(position);
        if (bean == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_fill) {
            // A major already reported is not sent again.
            if (!bean.isReport()) {
                // Position is passed so the reply can be tied back to this row.
                fragment.mPresenter.loadGroupInfo(bean.getSchoolId(), bean.getMajorId(), fragment.getMActivity().getGroupId(), position);
            }
        } else if (id == R.id.tv_school) {
            Intent intent = new Intent(fragment.getActivity(), UniversityMainPageActivity.class);
            intent.putExtra("schoolId", bean.getSchoolId());
            fragment.startActivity(intent);
        } else if (id == R.id.tv_majorName) {
            // The popup may not exist yet; without it the tap does nothing.
            MajorPopupWindow popup = RecommendMajorFragment.getProvincePopup(fragment);
            if (popup != null) {
                popup.showMajor(bean, bean.getSchoolId(), bean.getMajorId());
                // Dims to 60% before showing, and the dismiss listener set next is expected to
                // restore the alpha.
                RecommendMajorFragment.setWindowAlphaOf(fragment, 0.6F);
                popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                // The dismiss listener wraps this listener to reach the fragment.
                popup.setOnDismissListener(new RecommendMajorPopupDismissListener(this));
            }
        }
    }
}
