/*
 * A viewer delete callback. The index the viewer reports goes to the same adapter
 * PositionClickListener that ResumePhotoDeleteItemClickListener calls. The index is dropped when
 * no listener is set.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnDeleteImageListener;
import com.quasanix.common.utils.PositionClickListener;

public final class ResumePhotoDeleteListener implements OnDeleteImageListener {
    public final ResumeImageViewerClickListener owner;

    public ResumePhotoDeleteListener(ResumeImageViewerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDelete(final int position) {
        final PositionClickListener clickListener = owner.source.getPositionClickListener();
        if ((null != clickListener)) {
            clickListener.onClick(position);
        }

    }
}
