/*
 * Opens the intelligent filling screen with the user's exam score and subject, taken from the main
 * page's home bean. If the bean or its apply info is missing, it shows a toast asking the user to
 * complete the exam info.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.quasanix.aspiration.bean.AspirationHomeBean;
import com.quasanix.aspiration.bean.MainExaminationBean;
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity;
import com.quasanix.common.utils.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AspirationFillingClickListener implements View.OnClickListener {
        public final AspirationMainPageActivity activity;
        @Override
        public final void onClick(View view) {
            // A null home bean goes straight to the same toast as a missing apply info, so both
            // cases look the same to the user.
            if (AspirationMainPageActivity.getHomeBean(activity) != null) {
                IntelligentFillingActivity.Companion companion = IntelligentFillingActivity.Companion;
                Activity hostActivity = AspirationMainPageActivity.hostActivity(activity);
                // Throws at once if the main page has no host activity, since the next screen
                // needs one to start from.
                Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity");
                AspirationHomeBean homeBean = AspirationMainPageActivity.getHomeBean(activity);
                // The home bean is read from the activity again at each step. Each null branch
                // calls Intrinsics.b and then throw null, which raises NullPointerException.
                if (homeBean == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    // A home bean without apply info shows the toast asking for the exam info.
                    MainExaminationBean applyInfo = homeBean.getApplyInfo();
                    if (applyInfo == null) {
                        ToastUtils.showToast("请完善报考信息");
                        return;
                    } else {
                        // String.valueOf turns the score into text whatever its type. For example,
                        // a score of 560 becomes "560".
                        String score = String.valueOf(applyInfo.getScore());
                        homeBean = AspirationMainPageActivity.getHomeBean(activity);
                        if (homeBean == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            applyInfo = homeBean.getApplyInfo();
                            if (applyInfo == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                String subject = applyInfo.getSubject();
                                // Starts the next screen with the host activity, the score text
                                // and the subject, in that order.
                                companion.start(hostActivity, score, subject);
                            }
                        }
                    }
                }
            } else {
                ToastUtils.showToast("请完善报考信息");
            }
        }

        public AspirationFillingClickListener(AspirationMainPageActivity activity) {
            this.activity = activity;
        }
    }
