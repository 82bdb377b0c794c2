/*
 * Handles the outcome of a crop in FreeCropActivity. On success it hides the view returned by d
 * and replaces the first entry of the list returned by e with a new ImageItem whose path comes
 * from K(). It then returns that list under "extra_result_items" with
 * ImagePicker.RESULT_CODE_ITEMS and finishes the activity. On error it only hides the same view.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.FreeCropActivity;

public class FreeCropListener implements ImageUriCallback {
    public final FreeCropActivity activity;
    public FreeCropListener(FreeCropActivity freeCropActivity) {
        this.activity = freeCropActivity;
    }

    @Override
    public void onUriReceived(Uri uri) {
        FreeCropActivity.d(this.activity).setVisibility(View.GONE);
        // remove(0) throws on an empty list, so the list must hold at least one entry when this
        // runs.
        FreeCropActivity.e(this.activity).remove(0);
        ImageItem imageItem = new ImageItem();
        imageItem.path = FreeCropActivity.K();
        FreeCropActivity.e(this.activity).add(imageItem);
        Intent intent = new Intent();
        intent.putExtra("extra_result_items", FreeCropActivity.e(this.activity));
        this.activity.setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
        this.activity.finish();
    }

    @Override
    public void onError(Throwable throwable) {
        // On error the activity stays open and no result is set.
        FreeCropActivity.d(this.activity).setVisibility(View.GONE);
    }
}
