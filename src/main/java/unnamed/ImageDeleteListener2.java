package unnamed;

import com.lxj.xpopup.interfaces.OnDeleteImageListener;

public class ImageDeleteListener2 implements OnDeleteImageListener {
    public final ImageViewerOwner owner;

    public ImageDeleteListener2(ImageViewerOwner imageViewerOwner) {
        this.owner = imageViewerOwner;
    }

    /**
     * Deleting an image in the viewer triggers nothing here.
     */
    @Override
    public void onDelete(int i) {
    }
}
