/*
 * Pulls bitmaps from a video at fixed intervals in parallel. A thread pool runs one task per
 * timestamp, and each task writes into a shared frames list by its slot. The last task to finish
 * compacts the list, may cache it, shuts the pool down and calls the listener on that worker
 * thread. loadFrames returns a cached list when one is still held, and otherwise extracts the
 * whole video at one-second steps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoFrameProcessor {

    public ExecutorService executor;

    public String videoPath;

    public List<Bitmap> frames;

    public FrameListener listener;

    public volatile boolean cancel;

    public List<Integer> failedPositions;

    public boolean cacheEnabled;

    /**
     * The cache is static, so it is shared by every processor and keyed by video path. Weak
     * references let the garbage collector drop a frame list, after which loadFrames extracts
     * again.
     */
    public static Map<String, WeakReference<List<Bitmap>>> cache = Collections.synchronizedMap(new LinkedHashMap<>());

    public VideoFrameProcessor(String videoPath) {
        this.videoPath = videoPath;
        // The pool has one thread per available processor.
        executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }

    public synchronized void extractFrames(long startTime, long endTime, long interval, FrameListener listener) {
        // Times are in milliseconds. The range must be non-empty and the step positive, otherwise
        // the loop below would produce no slots or never end.
        if (startTime < 0 || endTime <= 0 || interval <= 0 || endTime <= startTime) {
            throw new IllegalArgumentException("startTime may < 0 or endTime or period may <= 0, or endTime <= startTime");
        }

        this.listener = listener;

        frames = Collections.synchronizedList(new ArrayList<>());
        failedPositions = Collections.synchronizedList(new ArrayList<>());

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        long duration;
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
            String videoDuration =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds, the same unit as the requested range.
            duration = Long.parseLong(videoDuration);
        } finally {
            release(mediaMetadataRetriever);
        }

        // Clamping lets callers pass a huge end, as loadFrames does with Long.MAX_VALUE, and get
        // frames up to the real length.
        if (endTime > duration) {
            endTime = duration;
        }

        long time = startTime;

        // onFrameDone shuts the pool down after each run, so a second extraction on the same
        // processor needs a fresh pool.
        if (executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        }

        // With start 0, end 2500 and interval 1000, the loop makes slots 0, 1 and 2 at 0, 1000000
        // and 2000000 microseconds. The end time itself is included when the step lands on it.
        while (time <= endTime) {

            // The null placeholder reserves the slot before its task runs. onFrameDone treats a
            // null with no failure record as still pending, and waits for this method to return.
            frames.add(null);
            // getFrameAtTime takes microseconds, hence the times 1000.
            executor.execute(new FrameExtractTask(time * 1000, frames.size() - 1));

            time += interval;
        }
    }


    class FrameExtractTask implements Runnable {

        public MediaMetadataRetriever mediaMetadataRetriever;

        public int position;

        public long timeUs;

        /**
         * The retriever is opened in the constructor, on the thread that calls extractFrames. Each
         * task therefore owns its own retriever, and none is shared across threads.
         */
        public FrameExtractTask(long timeUs, int position) {
            this.timeUs = timeUs;
            this.position = position;

            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath);
        }

        @Override
        public void run() {
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(timeUs,
                    MediaMetadataRetriever.OPTION_CLOSEST);

            // The retriever is released before the bookkeeping, whether or not a frame came back.
            release(mediaMetadataRetriever);

            if (bitmap == null) {
                Log.d("VideoFrameProcessor","failure; position " + position);

                // Recording the failed slot lets onFrameDone count this slot as finished even
                // though it stays null.
                failedPositions.add(position);
            } else {
                frames.set(position, bitmap);
            }

            onFrameDone();
        }
    }


    /**
     * Runs under the same lock as extractFrames, so completion checks cannot interleave with slot
     * creation or with each other.
     */
    public final synchronized void onFrameDone() {

        Log.d("VideoFrameProcessor", Thread.currentThread().getName() + " finish");

        // wait until every slot is either filled or known to have failed
        for (int i = 0; i < frames.size(); i++) {
            if (frames.get(i) == null && !failedPositions.contains(i)) {
                return;
            }
        }

        // Failed slots are removed, so the listener gets only the decoded frames, still in time
        // order. After this, list indices no longer match task positions.
        for (Iterator<Bitmap> iterator = frames.iterator(); iterator.hasNext();) {
            Bitmap bitmap = iterator.next();

            if (bitmap == null) {
                iterator.remove();
            }
        }

        if (cacheEnabled) {
            cache.put(videoPath, new WeakReference<>(frames));
        }

        // shutdown lets already queued tasks finish but accepts no new ones.
        executor.shutdown();

        // cancel only suppresses this callback. Extraction and caching still run to the end.
        if (listener != null && !cancel) {
            // The callback runs on the pool thread that finished last, not on the thread that
            // started the extraction.
            listener.onFramesLoaded(frames);
        }

        Log.d("VideoFrameProcessor", "process finish ");
    }

    /**
     * release() declares IOException from API 29 on.
     */
    public static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            Log.d("VideoFrameProcessor", "release failed " + e);
        }
    }

    public void cancel() {
        cancel = true;
        Log.d("VideoFrameProcessor", "VideoFrameProcessor cancel");
    }

    /**
     * On a cache hit the listener is called at once on the caller's thread. On a miss, caching is
     * turned on for this processor and the whole video is extracted at one frame per second.
     */
    public void loadFrames(FrameListener listener) {
        WeakReference<List<Bitmap>> frames = cache.get(videoPath);

        if (frames != null && frames.get() != null) {
            if (listener != null) {
                listener.onFramesLoaded(frames.get());
            }
        } else {
            cacheEnabled = true;
            extractFrames(0, Long.MAX_VALUE, 1000, listener);
        }
    }

    public interface FrameListener {
        void onFramesLoaded(List<Bitmap> frames);
    }

}
