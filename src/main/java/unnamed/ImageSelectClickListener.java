/*
 * Toggles one image's selected state on the preview screen, and the view flips first. If that
 * selects it while m() on b's result already holds at least l() entries, a toast with that limit
 * is shown and the view is unselected again. Otherwise the item's position, the item and the new
 * state are passed to b's result.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewActivity;

public class ImageSelectClickListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;
    public final ImageItem item;
    public final ImageView view;

    public ImageSelectClickListener(ImagePreviewActivity imagePreviewActivity, ImageView imageView, ImageItem imageItem) {
        this.activity = imagePreviewActivity;
        this.view = imageView;
        this.item = imageItem;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.view.setSelected(!this.view.isSelected());
        boolean isSelect = this.view.isSelected();
        int selectLimit = ImagePreviewActivity.b(this.activity).l();
        // With l() at 9 and 9 entries in m(), a tenth selection is refused; turning a selection
        // off is never blocked.
        if (isSelect && ImagePreviewActivity.b(this.activity).m().size() >= selectLimit) {
            ToastHelper.getInstance(ImagePreviewActivity.d(this.activity)).showToast(ImagePreviewActivity.c(this.activity).getString(R.string.ip_select_limit, Integer.valueOf(selectLimit)));
            this.view.setSelected(false);
            return;
        }
        ImagePreviewActivity.b(this.activity).b(this.item.position, this.item, this.view.isSelected());
    }
}
