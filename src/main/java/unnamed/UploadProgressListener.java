/*
 * Receives an upload's start, its progress as a long value, and its result.
 */
package unnamed;

public interface UploadProgressListener {
    void onStart();

    void onProgress(long current);

    void onResult(final ProgressCallback callback);
}
