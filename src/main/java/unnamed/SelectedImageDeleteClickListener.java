/*
 * Click listener for a selected image's delete control that reports its fixed position to the
 * adapter's PositionClickListener.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.utils.PositionClickListener;

public final class SelectedImageDeleteClickListener implements View.OnClickListener {
    public SelectedImageDeleteClickListener(SelectedImageAdapter imageAdapter, int position) {
        this.holder = imageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time; if none is set, the click is ignored.
        PositionClickListener listener = this.holder.getListener();
        if (listener != null) {
            listener.onClick(position);
        }

    }

    public final SelectedImageAdapter holder;
    public final int position;
}
