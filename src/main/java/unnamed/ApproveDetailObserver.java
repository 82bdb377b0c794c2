/*
 * Delivers a combined society review result to SocietyReviewDetailActivity. The incoming object is
 * a two-element list with the approval detail first and the article detail second, and each
 * element is cast before showDetail is called.
 */
package unnamed;

import com.quasanix.work.approval.SocietyReviewDetailActivity;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ApproveDetailObserver implements Consumer<Object> {
    public final SocietyReviewDetailPresenter presenter;

    public ApproveDetailObserver(SocietyReviewDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object docResponse) throws Exception {
        // A list with other types, or with fewer than two entries, throws during the casts or get
        // calls below.
        List data = (List)docResponse;
        Object view = this.presenter.mIView;
        // When the view has detached, the result is dropped.
        if (view == null) {
            return;
        }

        ((SocietyReviewDetailActivity) view).showDetail((ApprovedDetailBean) data.get(0), (ArticleDetailBean) data.get(1));
    }
}
