/*
 * Callbacks for reporting the start, progress and end of a task.
 */
package unnamed;

public interface ProgressCallback {

  void onStart();

  void onProgress(float progress);

  void onStop();
}
