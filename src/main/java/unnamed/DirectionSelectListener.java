package unnamed;

import com.quasanix.aspiration.bean.DirectionGroupBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.StringUtils;

/**
 * Loads majors for the chosen direction once the user has a school set.
 */
public final class DirectionSelectListener implements MajorDirectionAdapter.OnDirectionSelectedListener {
    public final MajorDirectionFragment2 fragment;

    @Override
    public final void onDirectionSelected(DirectionGroupBean directionGroupBean, int position) {
        UserInfoBean userInfo = UserManager.getUserInfo();
        // getUserInfo must not return null. A user without a school id gets the info dialog
        // instead of a load.
        if (StringUtils.isEmpty(userInfo.getSchoolId())) {
        MajorDirectionFragment2.showInfoDialogOf(this.fragment);
        } else if (directionGroupBean!=null) {
            this.fragment.mPresenter.loadMajors(directionGroupBean.getSchoolId());
        }

    }

    public DirectionSelectListener(MajorDirectionFragment2 fragment) {
        this.fragment = fragment;
    }
}
