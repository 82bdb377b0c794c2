/*
 * Forwards a SmartRefresh layout's gestures to the achievement popup given at construction:
 * load-more calls its static loadMore and refresh calls its static refresh. The RefreshLayout
 * argument is not passed on.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class AchievementRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
    /**
     * Set once in the constructor; both callbacks go to this popup.
     */
    public final AchievementPopupWindow presenter;

    public AchievementRefreshLoadMoreListener(AchievementPopupWindow achievementPopupWindow) {
        this.presenter = achievementPopupWindow;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        AchievementPopupWindow.loadMore(this.presenter);
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        AchievementPopupWindow.refresh(this.presenter);
    }
}
