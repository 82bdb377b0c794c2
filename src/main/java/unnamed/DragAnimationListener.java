/*
 * On each animation frame, shifts the drag container's content sideways by scale times the
 * animated value and lays it out again, keeping top and bottom fixed.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.quasanix.md51schoollife.widget.dragFoot.DragContainer;

public class DragAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final DragContainer container;
    public final float scale;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;


    public DragAnimationListener(DragContainer outer, float scale, int left, int top, int right, int bottom) {
        this.container = outer;
        this.scale = scale;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce floats. For example, scale 200 at value 0.25 gives 50, so left
        // 10 and right 110 become 60 and 160; the (int) cast truncates any fraction.
        float fraction = (float) animator.getAnimatedValue();
        float distance = scale * fraction;
        DragContainer.layoutContent(container, left + (int) distance, top, right + (int) distance, bottom);
    }
}
