/*
 * Reacts to the pre-assessment data request. When data arrives, it opens the "/app/flutterPage"
 * route with a read-only IndexEvaluationDetail route for the current user, passing the data as a
 * parcelable. On failure it runs the base handling and toasts the message.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.KpiPreBean;

public class AssessmentSubscriber extends BaseObserver<KpiPreBean> {
    public final TeamTaskFragment fragment;

    public AssessmentSubscriber(TeamTaskFragment fragment, RxManager mRxManager) {
        super(mRxManager);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(KpiPreBean kpiPreBean) {
        // A null result opens nothing and shows no message.
        if (kpiPreBean != null) {
            // The route string is built as name, then query. For example, a user id of 42 gives
            // "IndexEvaluationDetail?userId=42&canEdit=false".
            StringBuffer sb = new StringBuffer();
            sb.append("IndexEvaluationDetail")
                    .append("?userId=").append(UserManager.getUserInfo().getId())
                    .append("&canEdit=").append(false);
            ARouter.getInstance().build(
                    "/app/flutterPage")
                    .withString("route", sb.toString())
                    .withParcelable("assessmentPre",kpiPreBean).navigation();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        // The base handling runs first, then the message is shown as a toast as well.
        super.onFailure(code, message);
        ToastUtils.showToast(message);
    }
}
