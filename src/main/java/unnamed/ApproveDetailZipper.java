/*
 * Combines two responses into one list for the step after the zip. Only getData of each response
 * is kept, so response codes and messages do not travel past this point.
 */
package unnamed;

import com.quasanix.common.http.BaseResponse;
import com.quasanix.work.bean.ApprovedApplySocietyDetailBean;
import com.quasanix.work.bean.ApprovedDetailBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs the approval detail (index 0) with the society application (index 1).
 */
public class ApproveDetailZipper implements BiFunction<BaseResponse<ApprovedDetailBean>, BaseResponse<ApprovedApplySocietyDetailBean>, Object> {
    public final ApprovedSocietyApplyPresenter presenter;

    public ApproveDetailZipper(ApprovedSocietyApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(BaseResponse<ApprovedDetailBean> detail, BaseResponse<ApprovedApplySocietyDetailBean> apply) throws Exception {
        List<Object> list = new ArrayList<>();
        // Order matters because the list is read by position. A null getData still takes its slot,
        // so the other entry stays at its index.
        list.add(detail.getData());
        list.add(apply.getData());
        return list;
    }
}
