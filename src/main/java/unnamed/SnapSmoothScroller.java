/*
 * Smoothly scrolls a RecyclerView to a target view on behalf of PageSnapHelper, so the target ends
 * exactly at the owner's snap position instead of merely becoming visible.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnapSmoothScroller extends LinearSmoothScroller{

  public final PageSnapHelper owner;

  public SnapSmoothScroller(PageSnapHelper owner, Context context) {
    super(context);

    this.owner = owner;
  }

  @Override
  public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    // This gives 80 ms per inch; at 160 dpi each pixel takes 0.5 ms, so a 1000 px scroll is about
    // 500 ms before deceleration.
    return 80.0F / displayMetrics.densityDpi;
  }

  @Override
  public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
    int[] snapDistances = owner.calculateDistanceToFinalSnap(PageSnapHelper.getRecyclerView(owner).getLayoutManager(), targetView);
    final int dx = snapDistances[0];
    final int dy = snapDistances[1];
    // Duration comes from the larger of the two axis distances; a zero time, as for an already
    // snapped target, issues no update.
    final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
    if (time > 0) {
      action.update(dx, dy, time, mDecelerateInterpolator);
    }
  }
}
