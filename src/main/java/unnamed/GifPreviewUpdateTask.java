package unnamed;

import android.content.Intent;
import android.os.Parcelable;

public class GifPreviewUpdateTask implements Runnable {
  public final GifCallbackImpl owner;

  public GifPreviewUpdateTask(GifCallbackImpl owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.owner.activity.hideProgressDialog();
        Intent intent = new Intent();
    intent.putExtra("extra_result", (Parcelable) owner.owner.activity.item);
    // -1 is Activity.RESULT_OK. The progress dialog is hidden before the result is set and the
    // activity finishes.
    owner.owner.activity.setResult(-1, intent);
        owner.owner.activity.finish();
  }
}
