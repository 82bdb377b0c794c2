/*
 * No-op ProgressCallback tied to an AnimationDriver. Start, progress and stop events are accepted
 * and ignored.
 */
package unnamed;

public class EmptyCallbackAdapter implements ProgressCallback {
    public final AnimationDriver owner;

    public EmptyCallbackAdapter(AnimationDriver owner) {
        this.owner = owner;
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
