package unnamed;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ImageViewerSrcViewUpdateListener  implements OnSrcViewUpdateListener {
        /**
         * Stateless, so one shared INSTANCE serves every popup. The callback does nothing but the
         * Intrinsics.b call.
         */
        public static final ImageViewerSrcViewUpdateListener INSTANCE = new ImageViewerSrcViewUpdateListener();

        @Override
        public final void onSrcViewUpdate(@NotNull ImageViewerPopupView popupView, int position) {
            Intrinsics.checkParameterIsNotNull(popupView, "<anonymous parameter 0>");
        }
    }
