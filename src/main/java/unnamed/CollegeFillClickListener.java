/*
 * Handles child clicks inside one recommended college's list of majors. A click on the fill view
 * builds a request from three values: the college's school id, the clicked major's id and the
 * adapter activity's group id. The request is posted through the major API, and the reply goes to
 * an AddReportObserver with this listener, the adapter and the position. Clicks on any other child
 * view do nothing.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.RecommendCollegesBean;
import com.quasanix.aspiration.bean.RecommendMajorBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CollegeFillClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final RecommendCollegesBean bean;
    public final CollegesAdapter presenter;

    public CollegeFillClickListener(CollegesAdapter collegesAdapter, RecommendCollegesBean recommendCollegesBean) {
        this.presenter = collegesAdapter;
        this.bean = recommendCollegesBean;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        if (view.getId() == R.id.tv_fill) {
            Map<String, Object> param = new HashMap<>();
            param.put("schoolId", this.bean.getSchoolId());
            // Position indexes the college's majors list, so the rows of the clicked adapter must
            // match getMajors() one to one, or the wrong major is sent or the index overflows.
            param.put("majorId", ((RecommendMajorBean) this.bean.getMajors().get(position)).getMajorId());
            param.put("groupId", this.presenter.activity.getGroupId());
            ((MajorApi) NetworkManager.getRetrofit().create(MajorApi.class)).fillCollege(NetworkManager.toRequestBody(param)).compose(RxHelper.applySchedulers()).subscribe(new AddReportObserver(this, baseQuickAdapter, position, this.presenter.rxManager));
        }
    }
}
