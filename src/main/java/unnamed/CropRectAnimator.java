/*
 * Animates the crop frame of a FreeCropImageView. Each progress value moves every edge of the
 * start rectangle by its own delta times progress, and the view is redrawn. On stop the frame is
 * set to the end rectangle. onStart and onStop call FreeCropImageView.a with true and false around
 * the animation.
 */
package unnamed;

import android.graphics.RectF;

import com.isseiaoki.simplecropview.FreeCropImageView;

public class CropRectAnimator implements ProgressCallback {
    public final FreeCropImageView view;
    public final RectF startRect;
    public final float leftDelta;
    public final float topDelta;
    public final float rightDelta;
    public final float bottomDelta;
    public final RectF endRect;

    public CropRectAnimator(FreeCropImageView mCropView, RectF startRect, final float dLeft, final float dTop, final float dRight, final float dBottom, RectF endRect) {
        this.view = mCropView;
        this.startRect = startRect;
        this.leftDelta = dLeft;
        this.topDelta = dTop;
        this.rightDelta = dRight;
        this.bottomDelta = dBottom;
        this.endRect = endRect;
    }

    @Override
    public void onProgress(float progress) {
        // Linear interpolation per edge: start left 10, leftDelta 40 and progress 0.25 give a left
        // of 10 + 40 * 0.25 = 20. A new RectF is built on each call.
        RectF rectF = new RectF(this.startRect.left + this.leftDelta * progress, this.startRect.top + this.topDelta * progress,
                this.startRect.right + this.rightDelta * progress, this.startRect.bottom + this.bottomDelta * progress);
        FreeCropImageView.a(this.view, rectF);
        this.view.invalidate();
    }

    @Override
    public void onStart() {
        FreeCropImageView.a(this.view, true);
    }

    @Override
    public void onStop() {
        // Setting endRect on stop lands the frame exactly on the target, even if the last progress
        // call was not at 1.
        FreeCropImageView.a(this.view, this.endRect);
        this.view.invalidate();
        FreeCropImageView.a(this.view, false);
    }
}
