package unnamed;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

/**
 * Does nothing when the viewer changes position; the owner is held but unused.
 */
public class EmptySrcViewUpdateListener2 implements OnSrcViewUpdateListener {
    public final ImageViewerOwner owner;

    @Override
    public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
    }

    public EmptySrcViewUpdateListener2(ImageViewerOwner owner) {
        this.owner = owner;
    }
}
