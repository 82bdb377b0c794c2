/*
 * Contract for screens that can hide loading, show an empty state, or show an error whose message
 * may be null.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;

import org.jetbrains.annotations.Nullable;

public interface StatusView extends IBaseView {
    void hideLoading();

    void showEmptyView();

    void showError(@Nullable String str);
}
