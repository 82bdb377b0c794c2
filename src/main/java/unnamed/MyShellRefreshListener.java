/*
 * Connects a refresh layout's two gestures to MyShellActivity.requestData: pull-to-refresh passes
 * true and load-more passes false, so one request method serves both and the flag tells them
 * apart.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.mine.ui.activity.MyShellActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyShellRefreshListener implements OnRefreshLoadMoreListener {
    public final MyShellActivity activity;

    public MyShellRefreshListener(MyShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        MyShellActivity.requestData(activity, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MyShellActivity.requestData(activity, true);
    }
}
