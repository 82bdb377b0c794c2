/*
 * Handles a share event on a moment detail page. If the loaded moment is under exam or was refused
 * by audit, it shows a toast and stops. Otherwise it builds a share popup whose type depends on
 * whether the current user wrote the moment, stores the popup on the activity, shows it through
 * XPopup, and attaches an item listener that receives this consumer.
 */
package unnamed;

import com.lxj.xpopup.XPopup;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.MomentDetailBean;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MomentShareConsumer<T> implements Consumer<Object> {
    public final MomentDetailActivity activity;

    @Override
    public final void accept(Object it) {
        // Before the detail has loaded, nothing happens at all, not even a toast.
        if (MomentDetailActivity.getDetail(activity) == null) {
            return;
        }
        MomentDetailBean bean = MomentDetailActivity.getDetail(activity);
        // Both status checks fall through to the toast at the end, so only a status other than
        // these two reaches the popup.
        if (!Intrinsics.areEqual((bean != null ? bean.getStatus() : null), "ARTICLE_EXAM")) {
            bean = MomentDetailActivity.getDetail(activity);
            if (!Intrinsics.areEqual((bean != null ? bean.getStatus() : null), "ARTICLE_AUDITREFUSE")) {
                bean = MomentDetailActivity.getDetail(activity);
                if (bean == null) {
                    Intrinsics.throwNpe();
                    throw (RuntimeException) null;
                } else {
                    String subjectUser = bean.getSubjectUser();
                    UserInfoBean userInfo = UserManager.getUserInfo();
                    // A null user info fails this check and throws before any popup is built.
                    Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
                    // 3 when the current user is the moment's author, 2 otherwise
                    int type = Intrinsics.areEqual(subjectUser, userInfo.getId())?3:2;
                    // The popup is stored on the activity before it is shown, so each later
                    // getSharePopup call returns this new instance.
                    MomentDetailActivity.setSharePopup(activity, new SharePopup(MomentDetailActivity.getHostActivity(activity), type));
                    (new XPopup.Builder(MomentDetailActivity.getHostActivity(activity))).asCustom(MomentDetailActivity.getSharePopup(activity)).show();
                    // The item listener is attached after show() and is given this consumer.
                    MomentDetailActivity.getSharePopup(activity).setOnItemClickListener(new MomentShareListener(this));
                    return;
                }
            }
        }

        ToastUtils.showToast(R.string.error_article_exam_operation);
    }

    public MomentShareConsumer(MomentDetailActivity activity) {
        this.activity = activity;
    }

}
