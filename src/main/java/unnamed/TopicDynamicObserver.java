/*
 * Passes a topic dynamic list response from the dynamic presenter to its view: a result goes to
 * showTopicDynamics, and other outcomes end the fragment's refresh and load-more indicators. The
 * presenter's view slot is read when each callback runs, so no view work happens once it is null.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TopicDynamicListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.Nullable;

public final class TopicDynamicObserver extends BaseObserver<TopicDynamicListBean> {
    public final DynamicPresenter presenter;

    public TopicDynamicObserver(DynamicPresenter outer, RxManager rxManager) {
        super(rxManager);
        this.presenter = outer;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // The toast shows even when the view is gone, because it comes before the null check.
        ToastUtils.showToast(msg);
        // mIView is cast directly, so the attached view must be a TopicDynamicListFragment.
        TopicDynamicListFragment fragment = (TopicDynamicListFragment) this.presenter.mIView;
        if (fragment == null) {
            return;
        }
        // Only pages above 1 step back, so a failed first load keeps page at 1, while a failed
        // page 3 leaves page at 2.
        if (fragment.page > 1) {
            --fragment.page;
        }
        ((SmartRefreshLayout) fragment.findViewCached(R.id.smartrefresh)).finishRefresh();
        ((SmartRefreshLayout) fragment.findViewCached(R.id.smartrefresh)).finishLoadMore();
    }

    @Override
    public void onSuccess(@Nullable TopicDynamicListBean bean) {
        // Shows the result only while the view is attached; a null bean only stops both spinners.
        // Failures toast the message, stop both spinners and step a failed load-more page back.
        if (this.presenter.mIView != null) {
            if (bean != null) {
                ((DynamicView) this.presenter.mIView).showTopicDynamics(bean);
            } else {
                TopicDynamicListFragment fragment = (TopicDynamicListFragment) this.presenter.mIView;
                ((SmartRefreshLayout) fragment.findViewCached(R.id.smartrefresh)).finishRefresh();
                ((SmartRefreshLayout) fragment.findViewCached(R.id.smartrefresh)).finishLoadMore();
            }
        }
    }
}
