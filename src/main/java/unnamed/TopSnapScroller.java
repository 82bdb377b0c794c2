/*
 * Smooth scroller for a RecyclerView that lines the target item up with the top when scrolling
 * vertically.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TopSnapScroller extends LinearSmoothScroller {
    @NotNull
    public final Context context;

    public TopSnapScroller(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the child's top with the parent's
        // top.
        return -1;
    }
}
