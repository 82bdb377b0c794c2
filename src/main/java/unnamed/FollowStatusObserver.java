/*
 * Receives a boolean follow state and shows it on the icon and label held by a
 * SocietyLongClickListener. True shows the un-follow drawable with "取消关注", and false shows the
 * follow drawable with "设为关注". A failure only toasts the error message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;

public class FollowStatusObserver extends BaseObserver<Boolean> {

    public final SocietyLongClickListener fragment;

    public FollowStatusObserver(SocietyLongClickListener coverManagePage, RxManager rxManager) {
        super(rxManager);
        this.fragment = coverManagePage;
    }

    @Override
    public void onSuccess(Boolean followBack) {
        if (followBack) {
            this.fragment.icon.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_cover_un_attention));
            this.fragment.tvName.setText("取消关注");
            // Returning here keeps the followed state from being overwritten by the not-followed
            // branch below.
            return;
        }
        this.fragment.icon.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_cover_attention));
        this.fragment.tvName.setText("设为关注");
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        ToastUtils.showToast(errorMessage);
    }
}
