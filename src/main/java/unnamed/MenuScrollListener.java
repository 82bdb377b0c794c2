/*
 * Collapses the recommend home fragment's ll_menu bar as the list scrolls. It keeps a running sum
 * of vertical scroll and maps it to a bar height between the fragment's 54dp and 24dp pixel
 * values, passing a matching fraction from 0 to 1 to translateMenuOf. After every scroll event it
 * also redraws and clears any selected item in the recommend adapter.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MenuScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Running total of every dy received; nothing here resets it.
     */
    public int scrollOffset;
    public final RecommendHomeFragment fragment;

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        this.scrollOffset += dy;
        LinearLayout linearLayout = (LinearLayout) this.fragment.findViewCached(R.id.ll_menu);
        Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout, "ll_menu");
        ViewGroup.LayoutParams segmentLP = linearLayout.getLayoutParams();
        // delHeight is scrollOffset minus the 30dp gap between 54dp and 24dp. With 24dp = 72px and
        // 54dp = 162px, a scrollOffset of 135 gives delHeight 45. The middle branch then sets the
        // height to 162 - 45 = 117 and the fraction to 45 / 90 = 0.5.
        int delHeight = (this.scrollOffset + RecommendHomeFragment.getDp24Px(this.fragment)) - RecommendHomeFragment.getDp54Px(this.fragment);
        // Past the full gap the bar stays at 24dp. The height check skips the relayout and
        // translation once the bar is already collapsed.
        if (delHeight > RecommendHomeFragment.getDp54Px(this.fragment) - RecommendHomeFragment.getDp24Px(this.fragment)) {
            if (segmentLP.height != RecommendHomeFragment.getDp24Px(this.fragment)) {
                segmentLP.height = RecommendHomeFragment.getDp24Px(this.fragment);
                LinearLayout linearLayout2 = (LinearLayout) this.fragment.findViewCached(R.id.ll_menu);
                Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout2, "ll_menu");
                linearLayout2.setLayoutParams(segmentLP);
                RecommendHomeFragment.translateMenuOf(this.fragment, 1.0f);
            }
        } else if (delHeight > 0) {
            // Inside the gap the height shrinks linearly from 54dp to 24dp. This branch relays out
            // on every event, even when the height is unchanged.
            segmentLP.height = RecommendHomeFragment.getDp54Px(this.fragment) - delHeight;
            LinearLayout linearLayout3 = (LinearLayout) this.fragment.findViewCached(R.id.ll_menu);
            Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout3, "ll_menu");
            linearLayout3.setLayoutParams(segmentLP);
            RecommendHomeFragment.translateMenuOf(this.fragment, (float) delHeight / (float) (RecommendHomeFragment.getDp54Px(this.fragment) - RecommendHomeFragment.getDp24Px(this.fragment)));
        } else if (segmentLP.height != RecommendHomeFragment.getDp54Px(this.fragment)) {
            segmentLP.height = RecommendHomeFragment.getDp54Px(this.fragment);
            LinearLayout linearLayout4 = (LinearLayout) this.fragment.findViewCached(R.id.ll_menu);
            Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout4, "ll_menu");
            linearLayout4.setLayoutParams(segmentLP);
            RecommendHomeFragment.translateMenuOf(this.fragment, 0.0f);
        }
        // A null adapter throws NullPointerException on each scroll, so the adapter has to be set
        // before scrolling starts.
        RecommendAdapter adapter = RecommendHomeFragment.getRecommendAdapter(this.fragment);
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int position = adapter.getSelectedPosition();
        // -1 means no selection. notifyItemChanged only schedules a rebind, so when the item is
        // bound again its selection has already been cleared.
        if (position > -1) {
            RecyclerView.Adapter adapter2 = RecommendHomeFragment.getRecommendAdapter(this.fragment);
            if (adapter2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            adapter2.notifyItemChanged(position);
            RecommendAdapter adapter3 = RecommendHomeFragment.getRecommendAdapter(this.fragment);
            if (adapter3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            adapter3.clearSelectedPosition();
        }
    }

    public MenuScrollListener(RecommendHomeFragment fragment) {
        this.fragment = fragment;
    }

}
