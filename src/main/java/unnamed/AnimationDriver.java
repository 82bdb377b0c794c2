/*
 * Turns upload progress events into a 0-to-1 animation. onProgress starts the animator with the
 * given duration, and each start, frame and stop of the animation is passed to a replaceable
 * ProgressCallback delegate. Until onResult supplies a non-null delegate, an EmptyCallbackAdapter
 * receives these events.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class AnimationDriver implements UploadProgressListener, Animator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener {
    public ProgressCallback delegate = new EmptyCallbackAdapter(this);
    //渐变动画，0-1
    public ValueAnimator animator;

    public AnimationDriver(Interpolator interpolator) {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.setInterpolator(interpolator);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        delegate.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        delegate.onStop();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel, so cancelling a running animation
        // reaches the delegate's onStop twice.
        delegate.onStop();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The delegate receives the fraction in the 0 to 1 range, not the animated value.
        delegate.onProgress(animation.getAnimatedFraction());
    }

    @Override
    public void onStart() {
        //停止动画
        animator.cancel();
    }

    @Override
    public void onProgress(long expense) {
        // A negative duration falls back to 150 ms, so -1 gives 150 ms; 0 is kept and the
        // animation finishes at once.
        if (expense >= 0) {
            //设置动画时长
            animator.setDuration(expense);
        } else {
            //默认150ms
            animator.setDuration(150);
        }
        //开始动画
        animator.start();
    }

    @Override
    public void onResult(ProgressCallback delegate) {
        // A null argument leaves the current delegate in place.
        if (delegate != null) {
            this.delegate = delegate;
        }
    }
}
