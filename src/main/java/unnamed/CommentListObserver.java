/*
 * Delivers a fetched comment list to the view of the owning CommentPresenter2 through
 * showComments.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.CommentListBean;

public class CommentListObserver extends BaseObserver<CommentListBean> {
   public final CommentPresenter2 presenter;

   @Override
   public void onSuccess(CommentListBean commentListBean) {
      // No null check is made on mIView, so the view must still be attached when the reply
      // arrives.
      this.presenter.mIView.showComments(commentListBean);
   }

   public CommentListObserver(CommentPresenter2 commentPresenter2, RxManager rxManager) {
      super(rxManager);
      this.presenter = commentPresenter2;
   }
}
