package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The add tile of the photo wall: asks the adapter's add listener for a new photo.
 */
public final class AddPhotoClickListener implements View.OnClickListener {

    public final PhotoWallAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public AddPhotoClickListener(PhotoWallAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (owner.getAddClickListener() != null) {
            owner.getAddClickListener().onAddClick(holder.getAdapterPosition());
        }
    }
}
