package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Delete button on a photo of the photo wall: hands the photo's current position to the adapter's
 * delete listener.
 */
public final class PhotoItemDeleteClickListener implements View.OnClickListener {

    public final PhotoWallAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public PhotoItemDeleteClickListener(PhotoWallAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (PhotoWallAdapter.getDeleteListener(owner) != null) {
            PhotoWallAdapter.getDeleteListener(owner).onDelete(holder.getAdapterPosition());
        }
    }
}
