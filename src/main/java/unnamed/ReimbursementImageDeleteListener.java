/*
 * A delete callback for the XPopup image viewer that does nothing, so a delete request for index i
 * changes no data.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnDeleteImageListener;

public class ReimbursementImageDeleteListener implements OnDeleteImageListener {
    public final ImageViewerOwner owner;

    public ReimbursementImageDeleteListener(ImageViewerOwner imageViewerOwner) {
        this.owner = imageViewerOwner;
    }

    @Override
    public void onDelete(int i) {
    }
}
