/*
 * Drives a progress animation at about 30 frames a second on a single-thread scheduled executor.
 * The frame runnable reads the Interpolator and ProgressCallback through the static getters.
 * onProgress starts a run with a given duration, onStart stops it, and onResult swaps the
 * callback. Both starting and stopping shut down any current executor first.
 */
package unnamed;

import android.os.SystemClock;
import android.view.animation.Interpolator;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class InterpolatedAnimator implements UploadProgressListener {
    /**
     * 1000f / 30 is 33.33, which rounds to 33 ms between frames.
     */
    public final static int FRAME_INTERVAL_MS = Math.round(1000f / 30);
    public ScheduledExecutorService executor;
    public boolean running = false;
    public Interpolator interpolator;
    public long duration;
    public long startTime;
    /**
     * Starts as NoOpCallback so listener is non-null before any onResult call, and onResult
     * ignores null, so it stays non-null.
     */
    public ProgressCallback listener = new NoOpCallback(this);

    public final Runnable frameRunnable = new AnimationTickRunnable(this);

    public InterpolatedAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public static ProgressCallback getListener(InterpolatedAnimator animator) {
        return animator.listener;
    }

    public static Interpolator getInterpolator(InterpolatedAnimator animator) {
        return animator.interpolator;
    }

    @Override
    public void onStart() {
        running = false;
        if (executor != null) {
            // Shutdown stops further frames; the old executor object stays in the field until the
            // next onProgress replaces it.
            executor.shutdown();
        }
        listener.onStop();
    }

    @Override
    public void onProgress(long duration) {
        // A negative duration falls back to 150 ms, while zero is kept as zero.
        this.duration = duration >= 0 ? duration : 150;
        running = true;
        listener.onStart();
        // startTime is taken before scheduling, so the first frame, with a delay of 0, measures
        // from this moment.
        startTime = SystemClock.uptimeMillis();
        if (executor != null) {
            executor.shutdown();
        }
        // A fresh executor is needed for each run because a shut-down executor accepts no new
        // tasks.
        executor = Executors.newSingleThreadScheduledExecutor();
        executor
                .scheduleAtFixedRate(frameRunnable, 0, FRAME_INTERVAL_MS,
                        TimeUnit.MILLISECONDS);
    }

    @Override
    public void onResult(ProgressCallback listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }


}
