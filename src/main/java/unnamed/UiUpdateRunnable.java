package unnamed;

import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

/**
 * After a follow request on a recommended organisation: flips its follow state and redraws the
 * row, so the card shows "已关注" or "关注".
 */
public final class UiUpdateRunnable implements Runnable {
    public final GroupDetailObserver observer;

    public UiUpdateRunnable(GroupDetailObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        RecommendHomeBeans.RecommonOrg org = observer.presenter.org;
        org.setAttentionStatus(!org.getAttentionStatus());
        observer.presenter.owner.notifyDataSetChanged();
    }
}
