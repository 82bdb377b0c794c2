/*
 * Shows an Android view on a virtual display that renders into a Surface over a texture. create
 * sizes the texture buffer, wraps it in a Surface and builds the display, and the constructor
 * shows a SingleViewPresentation on that display. resize replaces the display and the presentation
 * while keeping the view's state and the same Surface, and dispose tears down the presentation,
 * the view, the display and the texture. The lifecycle methods forward to the presented view and
 * do nothing while there is no presentation.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import io.flutter.plugin.platform.SingleViewPresentation;

@TargetApi(20)
public class VirtualDisplayController {
    public final Context context;
    public final int densityDpi;
    public final View.OnFocusChangeListener focusChangeListener;

    @VisibleForTesting
    public SingleViewPresentation presentation;
    /**
     * Created once in create and reused by every display that resize builds.
     */
    public Surface surface;
    public final PlatformViewRegistry viewRegistry;
    /**
     * Replaced on each resize; the old display is released first.
     */
    public VirtualDisplay virtualDisplay;
    public final VideoTextureSource.Output textureEntry;

    public VirtualDisplayController(
            Context context,
            PlatformViewRegistry viewRegistry,
            VirtualDisplay virtualDisplay,
            ViewHolderFactory viewHolderFactory,
            Surface surface,
            VideoTextureSource.Output textureEntry,
            View.OnFocusChangeListener focusChangeListener,
            int viewId,
            Object createParams) {
        this.context = context;
        this.viewRegistry = viewRegistry;
        this.textureEntry = textureEntry;
        this.focusChangeListener = focusChangeListener;

        this.surface = surface;
        this.virtualDisplay = virtualDisplay;
        // Read once here; resize reuses this value for new displays.
        this.densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        this.presentation = new SingleViewPresentation(
                context,
                this.virtualDisplay.getDisplay(),
                viewHolderFactory,
                viewRegistry,
                viewId,
                createParams,
                focusChangeListener);
        // Showing the presentation puts the view on the virtual display, so its drawing goes into
        // the Surface and from there into the texture.
        presentation.show();
    }

    public static VirtualDisplayController create(
            Context context,
            PlatformViewRegistry viewRegistry,
            ViewHolderFactory viewHolderFactory,
            VideoTextureSource.Output textureEntry,
            int width,
            int height,
            int viewId,
            Object createParams,
            View.OnFocusChangeListener onFocusChangeListener) {
        // Makes the texture's buffers match the display's width and height before the Surface is
        // made over it.
        textureEntry.getSurfaceTexture().setDefaultBufferSize(width, height);
        Surface surface = new Surface(textureEntry.getSurfaceTexture());
        DisplayManager displayManager =
                (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);

        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        int flags = 0;
        VirtualDisplay virtualDisplay =
                displayManager.createVirtualDisplay("flutter-vd", width, height, densityDpi, surface, flags);

        // createVirtualDisplay can return null. In that case no controller is made, and the caller
        // must handle null.
        if (virtualDisplay == null) {
            return null;
        }

        return new VirtualDisplayController(
                context,
                viewRegistry,
                virtualDisplay,
                viewHolderFactory,
                surface,
                textureEntry,
                onFocusChangeListener,
                viewId,
                createParams);
    }

    /**
     * Returns null when there is no presentation. Otherwise it goes through the presentation's
     * view presenter to reach the embedded view.
     */
    public View getView() {
        if (presentation == null) {
            return null;
        }
        return presentation.getView().getView();
    }

    public void pause() {
        if (presentation == null) return;
        if (presentation.getView() != null) presentation.getView().pause();
    }

    public void resume() {
        if (presentation == null) return;
        if (presentation.getView() != null) presentation.getView().resume();
    }

    /**
     * stop pauses the view exactly as pause does.
     */
    public void stop() {
        if (presentation == null) return;
        if (presentation.getView() != null) presentation.getView().pause();
    }

    /**
     * The order matters. Focus and view state are taken from the old presentation before its
     * display is released. The new display reuses the same Surface at the new size. The new
     * presentation is shown before the old one is cancelled, and the field is updated last.
     * Requires a live presentation and a non-null view.
     */
    public void resize(final int width, final int height, final Runnable onNewSizeFrameAvailable) {
        View embeddedView = getView();
        boolean wasFocused = embeddedView.isFocused();
        final SingleViewPresentation.e currentState = presentation.detachState();
        // Detaches the Surface from the old display before releasing it, so the Surface can be
        // handed to the new display.
        virtualDisplay.setSurface(null);
        virtualDisplay.release();

        // Resizes the texture's buffers to match the new display size.
        textureEntry.getSurfaceTexture().setDefaultBufferSize(width, height);

        DisplayManager displayManager =
                (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        int flags = 0;
        virtualDisplay =
                displayManager.createVirtualDisplay("flutter-vd", width, height, densityDpi, surface, flags);

        // The listener waits for this view's next attach to a window and then for its first draw
        // after that. onNewSizeFrameAvailable therefore runs only after a frame has been drawn at
        // the new size.
        final View view = getView();
        // Runs the callback after the first draw once the view is attached again.
        view.addOnAttachStateChangeListener(
                new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        // Removes itself on the first attach, so later reattachments don't queue
                        // the callback again.
                        view.removeOnAttachStateChangeListener(this);
                        OnDrawOnceListener.addOnDrawOnce(
                                view,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        onNewSizeFrameAvailable.run();
                                    }
                                });
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                    }
                });

        // Built from the saved state and the earlier focus flag instead of a view factory, so the
        // same view carries over to the new display.
        SingleViewPresentation newPresentation =
                new SingleViewPresentation(
                        context, virtualDisplay.getDisplay(), viewRegistry, currentState, focusChangeListener,
                        wasFocused);
        newPresentation.show();
        presentation.cancel();
        presentation = newPresentation;
    }

    public void dispose() {
        // The view presenter is fetched before the presentation is cancelled and detached, so it
        // can still be disposed afterwards.
        ViewPresenter viewPresenter = presentation.getView();

        presentation.cancel();
        presentation.detachState();
        viewPresenter.dispose();

        // The display is released before the texture entry, after the view is gone.
        virtualDisplay.release();
        textureEntry.release();
    }

    /**
     * Runs an action once, on the first draw of the given view.
     */
    @TargetApi(16)
    static class OnDrawOnceListener implements ViewTreeObserver.OnDrawListener {

        public final View view;
        /**
         * Set to null after it runs, which makes later draws do nothing.
         */
        public Runnable pendingAction;

        public OnDrawOnceListener(View view, Runnable pendingAction) {
            this.view = view;
            this.pendingAction = pendingAction;
        }

        public static void addOnDrawOnce(View view, Runnable action) {
            OnDrawOnceListener listener = new OnDrawOnceListener(view, action);
            view.getViewTreeObserver().addOnDrawListener(listener);
        }

        @Override
        public void onDraw() {
            if (pendingAction == null) {
                return;
            }
            // The action is cleared after running, and cleanup is posted to the view's message
            // queue rather than done inside the draw callback, since ViewTreeObserver does not
            // allow removing an OnDrawListener during onDraw.
            pendingAction.run();
            pendingAction = null;
            view.post(
                    new RemoveOnDrawListenerTask(this));
        }
    }

    /**
     * Forwards the view to the presented view presenter's attach. It does nothing when there is no
     * presentation or no presenter view.
     */
    public void attachView(@NonNull View view) {
        if (presentation == null) return;
        if (presentation.getView() != null) presentation.getView().attach(view);
    }
}
