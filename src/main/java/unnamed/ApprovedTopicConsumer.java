/*
 * Receives a combined result list from an RxJava stream and shows it on the approved-topic screen.
 * The list must hold an ApprovedDetailBean at index 0 and an ArticleDetailBean at index 1, and
 * both go to showDetail together.
 */
package unnamed;

import com.quasanix.work.approval.ApprovedTopicActivity;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ApprovedTopicConsumer implements Consumer<Object> {
    public final ApprovedTopicPresenter presenter;

    public ApprovedTopicConsumer(ApprovedTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        List responseList = (List) o;

        // With no view attached there is nothing to update, so the result is dropped before any
        // element is cast.
        if (presenter.mIView == null) {
            return;
        } else {
            ApprovedDetailBean detailBean = (ApprovedDetailBean) responseList.get(0);
            ArticleDetailBean articleBean = (ArticleDetailBean) responseList.get(1);
            ((ApprovedTopicActivity) presenter.mIView).showDetail(detailBean, articleBean);
        }
    }
}
