/*
 * A single-method callback that delivers a non-null CallbackResult through onResult.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback2 {
    void onResult(@NonNull CallbackResult result);
}
