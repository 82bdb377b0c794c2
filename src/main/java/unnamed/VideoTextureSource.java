/*
 * Supplies an output that bundles a SurfaceTexture, a timestamp and a release call.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public interface VideoTextureSource {
    interface Output {
        SurfaceTexture getSurfaceTexture();

        long getTimestamp();

        void release();
    }

    Output getOutput();
}
