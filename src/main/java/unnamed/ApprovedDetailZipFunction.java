/*
 * Combines two responses into a single result, for use with RxJava's zip: when both requests have
 * completed, their data payloads are packed into one list and returned as a plain Object.
 */
package unnamed;

import com.quasanix.common.http.BaseResponse;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class ApprovedDetailZipFunction implements BiFunction<BaseResponse<ApprovedDetailBean>, BaseResponse<ArticleDetailBean>, Object> {

  public final ApprovedArticlePresenter owner;

  public ApprovedDetailZipFunction(ApprovedArticlePresenter owner) {
    this.owner = owner;
  }

  @Override
  public Object apply(BaseResponse<ApprovedDetailBean> t1, BaseResponse<ArticleDetailBean> t2)
      throws Exception {
    // Order is the contract for consumers: index 0 holds the approved-detail data and index 1 the
    // article-detail data, and a null payload is still added, keeping its slot.
    List<Object> list = new ArrayList<>();
    list.add(t1.getData());
    list.add(t2.getData());
    return list;
  }
}
