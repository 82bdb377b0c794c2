/*
 * Loads the next page of comments when the moment detail list asks for more. Only when
 * isCommentsLoaded is true does it increment the activity's page index and request that page of
 * the moment's comments, 10 per page, with true as the boolean argument.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;

public final class MomentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final MomentDetailActivity activity;

    public MomentLoadMoreListener(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        if (MomentDetailActivity.isCommentsLoaded(this.activity)) {
            // The new index is stored before it is read back, so the request asks for the
            // incremented page.
            MomentDetailActivity.setPageIndex(this.activity, MomentDetailActivity.getPageIndex(
                    this.activity) + 1);
            MomentDetailActivity.getPresenter(this.activity)
                    .loadBusinessComments(MomentDetailActivity.getMomentId(this.activity),
                            true,
                            MomentDetailActivity.getPageIndex(this.activity),
                            10);
        }
    }

}
