/*
 * Loads a paged major list and a group's details for the recommended-major screen. Each request
 * sends a JSON body built from a map, and each result goes to its own observer.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GroupPresenter extends BasePresenter<RecommendMajorFragment> {
   public final void loadList(@NotNull HashMap<String, Object> params) {
      Intrinsics.checkParameterIsNotNull(params, "params");
      // This writes into the caller's map and replaces any pageSize already there, so every list
      // request asks for 10 items.
      params.put("pageSize", 10);
      NetworkManager.getRetrofit().create(MajorApi.class).queryMajorList(NetworkManager.toRequestBody(params)).compose(RxHelper.applySchedulers()).subscribe(new MajorListObserver(this, this.mRxManager));
   }

   public final void loadGroupInfo(@NotNull String schoolId, @NotNull String majorId, @NotNull String groupId, int position) {
      Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
      Intrinsics.checkParameterIsNotNull(majorId, "majorId");
      Intrinsics.checkParameterIsNotNull(groupId, "groupId");
       // The three ids have passed the non-null checks above and are sent under these keys.
       Map<String, Object> param = new HashMap<String, Object>();
       param.put("schoolId", schoolId);
       param.put("majorId", majorId);
       param.put("groupId", groupId);
      // position is not sent to the server; it is handed only to ReportObserver.
      NetworkManager.getRetrofit().create(MajorApi.class).queryGroupInfo(NetworkManager.toRequestBody(param)).compose(RxHelper.applySchedulers()).subscribe(new ReportObserver(this, position, this.mRxManager));
   }
}
