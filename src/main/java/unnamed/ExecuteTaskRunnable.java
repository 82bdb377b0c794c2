/*
 * When run, starts the given DeleteCacheTask on AsyncTask's shared thread pool so it can run
 * alongside other tasks; as with any AsyncTask, it can be started only once.
 */
package unnamed;

import android.os.AsyncTask;

public class ExecuteTaskRunnable implements Runnable {

    public final CacheCleaner cleaner;

    public final CacheCleaner.DeleteCacheTask task;

    public ExecuteTaskRunnable(CacheCleaner bVar, CacheCleaner.DeleteCacheTask aVar) {
        this.cleaner = bVar;
        this.task = aVar;
    }

    @Override
    public void run() {
        this.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
