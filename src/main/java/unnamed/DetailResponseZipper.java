/*
 * Combines an approval-detail response and an article-detail response into one two-element list of
 * their data, in the shape of a zip function over two requests.
 */
package unnamed;

import com.quasanix.common.http.BaseResponse;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class DetailResponseZipper implements BiFunction<BaseResponse<ApprovedDetailBean>,BaseResponse<ArticleDetailBean>,Object> {
  public final SocietyReviewDetailPresenter presenter;

  public DetailResponseZipper(SocietyReviewDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(BaseResponse<ApprovedDetailBean> approvedResponse, BaseResponse<ArticleDetailBean> articleResponse) throws
      Exception {
    // The order is fixed: index 0 is the approval data and index 1 the article data, so consumers
    // reading by position depend on it.
    List<Object> list = new ArrayList<Object>();
    list.add(approvedResponse.getData());
    list.add(articleResponse.getData());
    return list;
  }
}
