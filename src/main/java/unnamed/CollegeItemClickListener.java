/*
 * Shows the college detail popup when the school name in a recommended-college row is tapped,
 * dimming the host to 0.6 alpha first. It builds a subtitle from the row's province, founding year
 * and type, loads it with the school's name and id into the fragment's popup, shows the popup at
 * the tapped view and registers a CollegePopupDismissListener for its close. Taps on other child
 * views do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.RecommendCollegesBean;
import com.quasanix.common.utils.StringUtils;

public final class CollegeItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final RecommendCollegesFragment fragment;

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only the school-name view reacts; the adapter must have registered it as a clickable
        // child.
        if (view.getId() == R.id.tv_schoolName) {
            RecommendCollegesFragment.setHostAlpha(this.fragment, 0.6f);
            // With province "P", year 1950 and type "T" the subtitle is "P  ·  1950年创办  ·  T";
            // without a type it ends at "年创办", and an empty province makes the whole subtitle
            // empty even when year and type are set.
            String string = StringUtils.isEmpty(((RecommendCollegesBean) RecommendCollegesFragment.getAdapter(this.fragment).getData().get(i)).getProvinceName()) ? "" : ((RecommendCollegesBean) RecommendCollegesFragment.getAdapter(this.fragment).getData().get(i)).getProvinceName() + "  ·  " + ((RecommendCollegesBean) RecommendCollegesFragment.getAdapter(this.fragment).getData().get(i)).getEstablishYear() + "年创办" + (StringUtils.isEmpty(((RecommendCollegesBean) RecommendCollegesFragment.getAdapter(this.fragment).getData().get(i)).getType()) ? "" : "  ·  " + ((RecommendCollegesBean) RecommendCollegesFragment.getAdapter(this.fragment).getData().get(i)).getType());
            // The popup is fetched again before each step, and each null check skips just that
            // step.
            CollegePopupWindow popup = RecommendCollegesFragment.getFilterPopup(this.fragment);
            if (popup != null) {
                popup.setSchoolInfo(((RecommendCollegesBean) RecommendCollegesFragment.getAdapter(this.fragment).getData().get(i)).getSchoolName(), string, ((RecommendCollegesBean) RecommendCollegesFragment.getAdapter(this.fragment).getData().get(i)).getSchoolId());
            }
            PopupWindow popup2 = RecommendCollegesFragment.getFilterPopup(this.fragment);
            if (popup2 != null) {
                popup2.showAtLocation(view, 80, 0, 0);
            }
            CollegePopupWindow popup3 = RecommendCollegesFragment.getFilterPopup(this.fragment);
            if (popup3 != null) {
                // Registered after showing; the dismiss listener receives this click listener and,
                // through it, the fragment.
                popup3.setOnDismissListener(new CollegePopupDismissListener(this));
            }
        }
    }

    public CollegeItemClickListener(RecommendCollegesFragment recommendCollegesFragment) {
        this.fragment = recommendCollegesFragment;
    }
}
