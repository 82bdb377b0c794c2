/*
 * Requests one page of an organisation's approval list and lets SchoolApprovedObserver handle the
 * answer.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.school.SchoolApprovedActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SchoolApprovedPresenter extends BasePresenter<SchoolApprovedActivity> {
    /**
     * Builds the query in insertion order with page, pageSize fixed at the string "12", and orgId.
     * The refresh flag goes to the observer, not to the server. The call is composed with
     * RxHelper.applySchedulers before subscribing, and the subscription is tied to this
     * presenter's mRxManager.
     */
    public final void loadApproveList(int page, boolean refresh, @NotNull String orgId) {
        Intrinsics.checkParameterIsNotNull(orgId, "orgId");
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("page", Integer.valueOf(page));
        linkedHashMap.put("pageSize", "12");
        linkedHashMap.put("orgId", orgId);
        ((WorkService) NetworkManager.getRetrofit().create(WorkService.class)).getOrgApproveList(linkedHashMap).compose(RxHelper.applySchedulers()).subscribe(new SchoolApprovedObserver(this, refresh, ((BasePresenter) this).mRxManager));
    }
}
