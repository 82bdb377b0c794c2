/*
 * Presenter for the university page that issues four MajorApi requests through the shared Retrofit
 * instance. Each request is put on RxHelper's schedulers and subscribed with an observer bound to
 * this presenter and its RxManager. loadSchoolInfo and loadSchoolDetail both deliver to
 * SchoolDetailObserver; only loadSchoolDetail shows a progress dialog first.
 */
package unnamed;

import kotlin.collections.MapsKt;
import com.quasanix.aspiration.bean.param.FollowRequset;
import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UniversityFollowPresenter extends BasePresenter<UniversityMainPageActivity> {
    public final void loadSchoolInfo(@NotNull String schoolId) {
        Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
        NetworkManager.getRetrofit().create(MajorApi.class).getSchoolInfo(schoolId).compose(RxHelper.applySchedulers()).subscribe(new SchoolDetailObserver(this, this.mRxManager));
    }

    public final void followSchool(@NotNull String schoolId) {
        Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
        // The follow target kind is fixed to SCHOOL, so this request always follows the given id
        // as a school.
        NetworkManager.getRetrofit().create(MajorApi.class).follow(new FollowRequset(schoolId, "SCHOOL")).compose(RxHelper.applySchedulers()).subscribe(new SchoolFollowObserver(this, this.mRxManager));
    }

    public final void updateSchoolInfo(@NotNull String schoolId) {
        Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
        // The body is a one-entry map; for example, schoolId 42 gives {schoolId=42}.
        Map map = MapsKt.mapOf(TuplesKt.to("schoolId", schoolId));
        NetworkManager.getRetrofit().create(MajorApi.class).updateSchoolInfo(map).compose(RxHelper.applySchedulers()).subscribe(new StringResultObserver4(this, this.mRxManager));
    }

    public final void loadSchoolDetail(@NotNull String schoolId) {
        Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
        // The dialog is shown before subscribing, with an empty message.
        this.mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(MajorApi.class).getSchoolDetail(schoolId).compose(RxHelper.applySchedulers()).subscribe(new SchoolDetailObserver(this, this.mRxManager));
    }
}
