/*
 * Shared do-nothing callback for source-view updates in the image viewer popup. It only checks
 * that the popup argument is non-null and ignores the position.
 */
package unnamed;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EmptySrcViewUpdateListener implements OnSrcViewUpdateListener {
    public static final EmptySrcViewUpdateListener INSTANCE = new EmptySrcViewUpdateListener();

    @Override
    public final void onSrcViewUpdate(@NotNull ImageViewerPopupView build, int position) {
        Intrinsics.checkParameterIsNotNull(build, "<anonymous parameter 0>");
    }
}
