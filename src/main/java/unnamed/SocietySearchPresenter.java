/*
 * Searches a campus's organizations. It puts the school id and keyword in a parameter map, calls
 * searchOrgOfCampus, and applies RxHelper's schedulers. Results go to a SocietySearchObserver
 * built with this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietySearchActivity;

import java.util.HashMap;
import java.util.Map;

public class SocietySearchPresenter extends BasePresenter<SocietySearchActivity> {
    //搜索组织
    public void searchSocieties(String schoolId, String keyWord){
        Map<String, Object> params = new HashMap<>();
        params.put("schoolId", schoolId);
        params.put("keyWord",keyWord);
        NetworkManager.getRetrofit().create(ApiService.class).searchOrgOfCampus(params).compose(RxHelper.applySchedulers())
                .subscribe(new SocietySearchObserver(this, this.mRxManager));
    }
}
