/*
 * Receives the school search results for SchoolSearchWatcher and shows them in the choose-school
 * screen's list.
 */
package unnamed;

import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ChooseShoppingSchoolActivity;

import java.util.ArrayList;
import java.util.List;

public class SchoolListObserver5 extends BaseObserver<List< SchoolBean>> {
    public final SchoolSearchWatcher presenter;

    public SchoolListObserver5(SchoolSearchWatcher presenter, RxManager mRxManage) {
        super(mRxManage);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List< SchoolBean> schoolBeans) {
        // Only entries whose id is non-empty are kept, and a null reply yields an empty list.
        // Example: ids "12" and "" keep only the first.
        List< SchoolBean> newdata = new ArrayList<>();
        if (schoolBeans != null) {
            for (SchoolBean school : schoolBeans) {
                if(!StringUtils.isEmpty(school.getId())){
                    newdata.add(school);
                }
            }
        }
        // The screen's list is replaced in place and its adapter redrawn, so a null or fully
        // filtered reply empties it.
        ChooseShoppingSchoolActivity.getSchools(presenter.activity).clear();
        ChooseShoppingSchoolActivity.getSchools(presenter.activity).addAll(newdata);
        ChooseShoppingSchoolActivity.getSchoolAdapter(presenter.activity).notifyDataSetChanged();
    }

    /**
     * A failure leaves the current list untouched and shows nothing.
     */
    @Override
    public void onFailure(String code, String msg) {

    }
}
