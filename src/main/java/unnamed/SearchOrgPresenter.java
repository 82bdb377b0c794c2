/*
 * Sends an organization search for a school and keywords through WorkService, with the reply
 * handled by SearchOrgSocietyObserver.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.organization.add.SearchOrgActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SearchOrgPresenter extends BasePresenter<SearchOrgActivity> {
   public final void search(@NotNull String schoolId, @NotNull String keywords) {
      Intrinsics.checkNotNullParameter(schoolId, "schoolId");
      Intrinsics.checkNotNullParameter(keywords, "keywords");
      this.mIView.showProgressDialog("");
      // LinkedHashMap keeps the parameters in insertion order, keywords then schoolId.
      Map<String, Object> params = new LinkedHashMap<>();
      params.put("keywords", keywords);
      params.put("schoolId", schoolId);
      // Schedulers from RxHelper.applySchedulers are composed in before subscribing, and the
      // observer receives this presenter's mRxManager.
      NetworkManager.getRetrofit().create(WorkService.class).getSearchSupOrgList(params).compose(RxHelper.applySchedulers()).subscribe(new SearchOrgSocietyObserver(this, this.mRxManager));
   }
}
