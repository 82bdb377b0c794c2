package unnamed;

import android.app.Activity;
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
    // The progress dialog is hidden before the result is set and the
    // activity finishes.
    owner.owner.activity.setResult(Activity.RESULT_OK, intent);
        owner.owner.activity.finish();
  }
}
