/*
 * Combines two network responses for an RxJava zip: it unwraps the data of each BaseResponse and
 * returns both payloads in one list, so a single subscriber receives the results together.
 */
package unnamed;

import com.quasanix.common.http.BaseResponse;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class ApprovedDetailZipper2 implements BiFunction<BaseResponse<ApprovedDetailBean>, BaseResponse<ArticleDetailBean>, Object> {

    public final ApprovedTopicPresenter host;

    public ApprovedDetailZipper2(ApprovedTopicPresenter host) {
        this.host = host;
    }

    @Override
    public Object apply(BaseResponse<ApprovedDetailBean> approvedDetailBeanBaseResponse, BaseResponse<ArticleDetailBean> articleBaseResponse) throws Exception {
        // The order is fixed: index 0 holds the approved detail and index 1 holds the article
        // detail, so readers of this list depend on these positions.
        List<Object> dataList = new ArrayList<>();
        dataList.add(approvedDetailBeanBaseResponse.getData());
        dataList.add(articleBaseResponse.getData());
        return dataList;
    }
}
