package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.LargeImagePreviewActivity;

/**
 * A tap on the large image closes the preview.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final LargeImagePreviewActivity activity;

    public ImageClickListener(LargeImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
