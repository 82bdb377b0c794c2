/*
 * Deletes the top-level entries of the app's cache directory whose names start with "Cr",
 * recursively and on an AsyncTask. clearCache picks the entries on the calling thread, then posts
 * the deletion to run five seconds later through a Handler. It does nothing when the directory is
 * missing or nothing matches.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import java.io.File;
import java.io.FilenameFilter;

public class CacheCleaner {
    public final Context context;

    /**
     * Holds the matched entries; listFiles can return null on an I/O error, and hasFiles treats a
     * null array as empty.
     */
    static class DeleteCacheTask extends AsyncTask<Void, Void, Void> {
        public final File[] files;

        public DeleteCacheTask(File[] fileArr) {
            this.files = fileArr;
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            for (File file : this.files) {
                if (file.exists()) {
                    deleteRecursively(file);
                }
            }
            return null;
        }

        /**
         * Children are deleted before their directory because File.delete only removes a directory
         * once it is empty.
         */
        public final void deleteRecursively(File file) {
            if (file.isDirectory()) {
                for (File child : file.listFiles()) {
                    deleteRecursively(child);
                }
            }
            file.delete();
        }

        public boolean hasFiles() {
            File[] fileArr = this.files;
            return fileArr != null && fileArr.length > 0;
        }
    }

    public CacheCleaner(Context context2) {
        this.context = context2;
    }

    public void clearCache() {
        File cacheDir = this.context.getCacheDir();
        if (cacheDir != null) {
            // The filter sees only the entry name, so both files and folders can match.
            DeleteCacheTask deleteCacheTask = new DeleteCacheTask(cacheDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String str) {
                    return str.startsWith("Cr");
                }
            }));
            // No task is scheduled when nothing matched; new Handler() binds to the calling
            // thread's Looper, so clearCache must run on a thread that has one, such as the main
            // thread.
            if (deleteCacheTask.hasFiles()) {
                // Delete later so startup is not slowed down
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        deleteCacheTask.execute(new Void[0]);
                    }
                }, 5000);
            }
        }
    }
}
