/*
 * Requests the major directions for one school. loadBySchoolId wraps the id in a one-entry
 * parameter map and calls the major API through the shared Retrofit instance. It applies the
 * common scheduler transformer and delivers the response to a MajorObserver bound to this
 * presenter and its RxManager.
 */
package unnamed;

import kotlin.collections.MapsKt;
import com.quasanix.aspiration.modules.major.activity.MajorDirectionAllListActivity;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MajorDirectionPresenter
  extends BasePresenter<MajorDirectionAllListActivity>
{
  public final void loadBySchoolId(@NotNull String schoolId)
  {
    Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
    Map params = MapsKt.mutableMapOf(TuplesKt.to("schoolId", schoolId));
    NetworkManager.getRetrofit().create(MajorApi.class).getMajorDirections(params).compose(RxHelper.applySchedulers()).subscribe(new MajorObserver(this, mRxManager));
  }
}
