/*
 * Passes SurfaceTexture frame callbacks to the host. Unless the handler has been released, it
 * marks a frame as available for that handler's texture id.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import androidx.annotation.NonNull;

public class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceTextureHost.FrameHandler target;

    public FrameAvailableListener(SurfaceTextureHost.FrameHandler frameHandler) {
        this.target = frameHandler;
    }

    @Override
    public void onFrameAvailable(@NonNull SurfaceTexture surfaceTexture) {
        // Frames that arrive after the handler is released are dropped without telling the host.
        if (SurfaceTextureHost.FrameHandler.isReleased(this.target)) {
            return;
        }
        SurfaceTextureHost.FrameHandler frameHandler = this.target;
        SurfaceTextureHost.markFrameAvailable(frameHandler.host, SurfaceTextureHost.FrameHandler.getTextureId(frameHandler));
    }
}
