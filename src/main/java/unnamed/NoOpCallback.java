/*
 * Progress callback whose start, progress and stop events do nothing, so an animator given this
 * callback reports its progress to no one.
 */
package unnamed;

public class NoOpCallback implements ProgressCallback {
    public final InterpolatedAnimator owner;

    public NoOpCallback(InterpolatedAnimator animator) {
        this.owner = animator;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onStop() {
    }
}
