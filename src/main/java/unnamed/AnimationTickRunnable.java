/*
 * Performs one tick of an InterpolatedAnimator and is run repeatedly on the animator's executor.
 * Each tick measures the time since startTime. Once that passes the duration, it marks the
 * animator stopped, calls onStop and shuts the executor down; otherwise it reports interpolated
 * progress.
 */
package unnamed;

import android.os.SystemClock;

public class AnimationTickRunnable implements Runnable {
    public final InterpolatedAnimator animator;


    public void run() {
        long now = SystemClock.uptimeMillis();
        long offset = now - this.animator.startTime;
        if (offset > this.animator.duration) {
            this.animator.running = false;
            InterpolatedAnimator.getListener(this.animator).onStop();
            this.animator.executor.shutdown();
        } else {
            // For example, duration 500 and offset 250 give 0.5. The interpolated value is capped
            // at 1.0 because interpolators may overshoot.
            float interpolatedFraction = (float)offset / this.animator.duration;
            float val = Math.min(InterpolatedAnimator.getInterpolator(this.animator).getInterpolation(interpolatedFraction), 1.0F);
            InterpolatedAnimator.getListener(this.animator).onProgress(val);
        }

    }

    public AnimationTickRunnable(InterpolatedAnimator animator) {
        this.animator = animator;
    }
}
