/*
 * Requests one page of superior organizations for the add-organization screen, filtered by type
 * code and school ID. The response goes to an AddOrganizationObserver built with this presenter
 * and its Rx manager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.organization.add.AddOrgActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SupOrgPresenter extends BasePresenter<AddOrgActivity> {
    public final void loadSupOrgList(int i, @NotNull String str, @NotNull String str2) {
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("page", Integer.valueOf(i));
        // Page size is fixed at 10 and the page number comes from the caller; the LinkedHashMap
        // keeps the parameters in insertion order.
        linkedHashMap.put("pageSize", 10);
        linkedHashMap.put("typeCode", str);
        linkedHashMap.put("schoolId", str2);
        NetworkManager.getRetrofit().create(WorkService.class).getSupOrgList(linkedHashMap).compose(RxHelper.applySchedulers()).subscribe(new AddOrganizationObserver(this, this.mRxManager));
    }
}
