/*
 * Calls SocietyMyFragment.refreshAdapters on every scroll change of a NestedScrollView.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.Nullable;

public final class SocietyMyScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final SocietyMyFragment owner;

    @Override
    public final void onScrollChange(@Nullable NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The offsets are not checked, so the refresh runs on each scroll step, even a one-pixel
        // move, and not only when scrolling stops.
        this.owner.refreshAdapters();
    }

    public SocietyMyScrollChangeListener(SocietyMyFragment societyMyFragment) {
        this.owner = societyMyFragment;
    }
}
