/*
 * A Runnable that holds a single progress value and, when run, writes it into
 * UploadProgressDialog's percent label and progress view.
 */
package unnamed;

public class ProgressUpdater implements Runnable {
   public final UploadProgressDialog progressBar;
   public final float progress;

   public ProgressUpdater(UploadProgressDialog progressBar, float progress) {
      this.progressBar = progressBar;
      this.progress = progress;
   }

   @Override
   public void run() {
      // The cast truncates, so 42.9 shows as "42%" while the progress view still receives 42.9.
      UploadProgressDialog.getProgressText(this.progressBar).setText((int)this.progress + "%");
      UploadProgressDialog.getProgressView(this.progressBar).setProgress(this.progress);
   }
}
