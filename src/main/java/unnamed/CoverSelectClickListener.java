/*
 * Click handler for one cover candidate in the video cover picker. It moves the adapter's
 * selection to this row, redraws the old and the new row, and shows this row's bitmap as the cover
 * preview.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.ui.VideoSelectCoverActivity;

public class CoverSelectClickListener implements View.OnClickListener {
    public final VideoSelectCoverActivity.CoverAdapter adapter;
    public final BaseViewHolder holder;
    public final Bitmap bitmap;

    public CoverSelectClickListener(VideoSelectCoverActivity.CoverAdapter coverAdapter, BaseViewHolder baseViewHolder, Bitmap bitmap) {
        this.adapter = coverAdapter;
        this.holder = baseViewHolder;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        // The previous index is read before selectedIndex is overwritten, so that row can be
        // redrawn unselected.
        int selectedIndex = this.adapter.getSelected();
        this.adapter.selectedIndex = this.holder.getLayoutPosition();
        this.adapter.notifyItemChanged(selectedIndex);
        VideoSelectCoverActivity.CoverAdapter coverAdapter = this.adapter;
        // The row now reported as selected is redrawn as well. If the user taps the selected row
        // again, the same row is redrawn twice.
        coverAdapter.notifyItemChanged(coverAdapter.getSelected());
        this.adapter.getHost().coverImage.setImageBitmap(this.bitmap);
    }
}
