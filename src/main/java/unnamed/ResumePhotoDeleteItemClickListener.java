/*
 * A grid item click that forwards the position captured at construction to the adapter's
 * PositionClickListener. With no listener set, the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.utils.PositionClickListener;

public final class ResumePhotoDeleteItemClickListener implements View.OnClickListener {
    public final PhotoGridAdapter2 holder;
    public final int position;

    @Override
    public final void onClick(View it) {
        PositionClickListener listener = this.holder.getPositionClickListener();
        if (listener != null) {
            listener.onClick(this.position);
        }

    }

    public ResumePhotoDeleteItemClickListener(PhotoGridAdapter2 adapter, int position) {
        this.holder = adapter;
        this.position = position;
    }
}
