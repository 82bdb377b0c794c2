package unnamed;

import com.lxj.xpopup.interfaces.OnDeleteImageListener;

/**
 * Delete in the photo grid's viewer: removes the photo as the tile's delete button does.
 */
public final class ImageViewerCallback implements OnDeleteImageListener {
    public final ImageViewerClickListener2 owner;

    public ImageViewerCallback(ImageViewerClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDelete(int position) {
        owner.host.getClickListener().onClick(position);
    }
}
