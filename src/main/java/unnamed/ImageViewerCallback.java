package unnamed;

import com.lxj.xpopup.interfaces.OnDeleteImageListener;

/**
 * Delete in the photo grid's viewer: removes the photo as the tile's delete button does.
 */
public final class ImageViewerCallback implements OnDeleteImageListener {
    public final PhotoGridImageViewerClickListener owner;

    public ImageViewerCallback(PhotoGridImageViewerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDelete(int position) {
        owner.host.getClickListener().onClick(position);
    }
}
