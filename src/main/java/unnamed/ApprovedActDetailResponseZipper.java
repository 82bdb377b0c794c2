/*
 * Merges two responses into one value so that a single consumer gets both at once. One response
 * carries the approval detail and the other the activity detail.
 */
package unnamed;

import com.quasanix.common.http.BaseResponse;
import com.quasanix.work.bean.ApprovedActivityDetailBean;
import com.quasanix.work.bean.ApprovedDetailBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class ApprovedActDetailResponseZipper implements BiFunction<BaseResponse<ApprovedDetailBean>, BaseResponse<ApprovedActivityDetailBean>, Object> {
    public final ApprovedActPresenter presenter;

    public ApprovedActDetailResponseZipper(ApprovedActPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(BaseResponse<ApprovedDetailBean> data,BaseResponse<ApprovedActivityDetailBean> actData) throws Exception {
        // Only the payloads go in, not the response wrappers. Index 0 holds the approval detail
        // and index 1 the activity detail, and the detail consumer casts them by exactly these
        // positions.
        List<Object> list=new ArrayList();
        list.add(data.getData());
        list.add(actData.getData());
        return list;
    }
}
