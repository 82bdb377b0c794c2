/*
 * Pull-to-refresh listener that asks the owning fragment's presenter to request decode info again
 * for the fragment's user id; the RefreshLayout argument is not used.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class PresenterRefreshListener implements OnRefreshListener {
    public final DecodeInfoFragment2 owner;

    public PresenterRefreshListener(DecodeInfoFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        this.owner.mPresenter.requestDecodeInfo(DecodeInfoFragment2.getUserId(owner));
    }
}
