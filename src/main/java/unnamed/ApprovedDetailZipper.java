/*
 * Merges an approval-detail response and an article-detail response into one value, and can serve
 * as the combining function of an RxJava zip.
 */
package unnamed;

import com.quasanix.common.http.BaseResponse;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class ApprovedDetailZipper implements BiFunction<BaseResponse<ApprovedDetailBean>, BaseResponse<ArticleDetailBean>, Object> {

  public final ApprovalPresenter loader;

  public ApprovedDetailZipper(ApprovalPresenter loader) {
    this.loader = loader;
  }

  @Override
  public Object apply(BaseResponse<ApprovedDetailBean> response1, BaseResponse<ArticleDetailBean> response2)
      throws Exception {
    // Index 0 is the approval payload and index 1 the article payload; a null payload is still
    // added, so the list always has two entries.
    List list = new ArrayList();
    list.add(response1.getData());
    list.add(response2.getData());
    return list;
  }
}
