/*
 * Pull-to-refresh handler for DecodeInfoFragment. Each refresh gesture asks the fragment's
 * presenter to reload decode info; the layout argument is not used, so this listener never
 * finishes the refresh itself.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class RefreshListener implements OnRefreshListener {

    public final DecodeInfoFragment presenter;

    public RefreshListener(DecodeInfoFragment decodeInfoFragment) {
        this.presenter = decodeInfoFragment;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        presenter.mPresenter.loadDecodeInfo();
    }
}
