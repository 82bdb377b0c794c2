package unnamed;

import com.quasanix.aspiration.bean.DirectionGroupBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.StringUtils;

/**
 * Opens the chat of the chosen direction group once the user has a school set.
 */
public final class MajorItemActionListener implements MajorDirectionListAdapter.OnDirectionSelectedListener {
    public final MajorDirectionFragment2 fragment;

    @Override
    public final void onDirectionSelected(DirectionGroupBean directionGroupBean, int position) {
        UserInfoBean userInfo = UserManager.getUserInfo();
        // getUserInfo must not return null. A user without a school id gets the info dialog
        // instead of the chat.
        if (StringUtils.isEmpty(userInfo.getSchoolId())) {
        this.fragment.showCompleteInfoDialog();
        } else if (directionGroupBean!=null) {
            this.fragment.mPresenter.loadSchoolInfo(directionGroupBean.getSchoolId());
        }

    }

    public MajorItemActionListener(MajorDirectionFragment2 fragment) {
        this.fragment = fragment;
    }
}
