/*
 * Opens the page of the subject behind a moment on MomentDetailActivity when an event reaches
 * accept; the event value itself is ignored. A subject of type ARTICLE_ORGANIZATION_SUBJECT goes
 * to SocietyUtils.jumpSociety, and any other type starts UserMainPageActivity with the subject id.
 */
package unnamed;

import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.bean.MomentDetailBean;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import io.reactivex.functions.Consumer;

public final class MomentDetailConsumer3<T> implements Consumer<Object> {
    public final MomentDetailActivity activity;

    public MomentDetailConsumer3(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Events that arrive before the activity's detail is loaded are dropped.
        if (MomentDetailActivity.getDetail(this.activity) == null) {
            return;
        }
        MomentDetailBean detail = MomentDetailActivity.getDetail(this.activity);
        // The type code must be non-null, since equals is called on it below.
        String subjectTypeCode = detail.getSubjectTypeCode();
        // Organization subjects open the society page, everything else the user's page
        if (!subjectTypeCode.equals("ARTICLE_ORGANIZATION_SUBJECT")) {
            UserMainPageActivity.Companion companion = UserMainPageActivity.Companion;
            MomentDetailActivity momentDetailActivity = this.activity;
            MomentDetailBean detail2 = MomentDetailActivity.getDetail(momentDetailActivity);
            companion.start(momentDetailActivity, detail2.getSubjectId());
        } else {
            MomentDetailBean detail2 = MomentDetailActivity.getDetail(this.activity);
            SocietyUtils.jumpSociety(detail2.getSubjectId());
        }
    }
}
