/*
 * Forwards a tap on a photo-wall photo to the adapter's image click listener, with the holder's
 * position and the photo's ImageView. Nothing happens when no listener is set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoImageClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final PhotoWallAdapter.PhotoViewHolder item;
    
    @Override
    public final void onClick(View it) {
        if (owner.getImageClickListener() != null) {
            PhotoWallAdapter.OnImageClickListener imageClickListener = owner.getImageClickListener();
            if (imageClickListener == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The adapter position is read at click time, so it follows moves since binding and
            // can be NO_POSITION (-1) during a layout change.
            imageClickListener.onImageClick(((PhotoWallAdapter.PhotoViewHolder) holder).getAdapterPosition(), item.getIvPhoto());
        }
    }
    
    public PhotoImageClickListener(PhotoWallAdapter owner, RecyclerView.ViewHolder holder, PhotoWallAdapter.PhotoViewHolder item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }
    
    public final PhotoWallAdapter owner;
}
