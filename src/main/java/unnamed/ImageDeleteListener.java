/*
 * Forwards the position of an image deleted in the XPopup image viewer to the owner's
 * PositionClickListener.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnDeleteImageListener;
import com.quasanix.common.utils.PositionClickListener;

public final class ImageDeleteListener implements OnDeleteImageListener {
    public final ImageViewerClickListener host;

    public final void onDelete(int it) {
        PositionClickListener listener = this.host.owner.getListener();
        // If the owner has no listener, the delete is not reported anywhere.
        if (listener != null) {
            listener.onClick(it);
        }
    }

    public ImageDeleteListener(ImageViewerClickListener host) {
        this.host = host;
    }
}
