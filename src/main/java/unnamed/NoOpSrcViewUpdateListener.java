/*
 * Shared listener for the image viewer popup that ignores every source-view update; the class has
 * no state, so a single instance is enough.
 */
package unnamed;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import org.jetbrains.annotations.NotNull;

public final class NoOpSrcViewUpdateListener implements OnSrcViewUpdateListener {

    public static final NoOpSrcViewUpdateListener INSTANCE;

    @Override
    public final void onSrcViewUpdate(@NotNull ImageViewerPopupView popupView, int position) {
    }

    static {
        // Built once in the static initializer, so every caller gets the same INSTANCE.
        NoOpSrcViewUpdateListener listener = new NoOpSrcViewUpdateListener();
        INSTANCE = listener;
    }
}
