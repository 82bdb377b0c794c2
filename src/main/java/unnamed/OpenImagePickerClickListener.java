/*
 * A click on the view opens the image grid picker from the fragment with request code 100, so the
 * fragment's onActivityResult receives the result under that code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.ui.ImageGridActivity;

public final class OpenImagePickerClickListener implements View.OnClickListener {
    public final PhotoChooseFragment host;

    public OpenImagePickerClickListener(PhotoChooseFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.host.activity, ImageGridActivity.class);
        this.host.startActivityForResult(intent, 100);
    }
}
