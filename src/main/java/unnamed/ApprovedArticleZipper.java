/*
 * Combines an approval-detail response and an article-detail response into one value, as an RxJava
 * BiFunction. Only the data of each response is kept.
 */
package unnamed;

import com.quasanix.common.http.BaseResponse;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：合并审批详情与文章详情
 **/
public class ApprovedArticleZipper implements BiFunction<BaseResponse<ApprovedDetailBean>, BaseResponse<ArticleDetailBean>, Object> {
    public final ReimbursementDetailPresenter owner;

    public ApprovedArticleZipper(ReimbursementDetailPresenter reimbursementDetailPresenter) {
        this.owner = reimbursementDetailPresenter;
    }

    @Override
    public Object apply(BaseResponse<ApprovedDetailBean> approvedBeanBaseResponse, BaseResponse<ArticleDetailBean> articleDetailBeanBaseResponse) throws Exception {
        // Callers read the result by index: 0 holds the approval data and 1 holds the article
        // data.
        List<Object> result = new ArrayList<>();
        result.add(approvedBeanBaseResponse.getData());
        result.add(articleDetailBeanBaseResponse.getData());
        return result;
    }
}
