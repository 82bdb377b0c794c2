/*
 * Callback pair for a load: onResult receives a non-null LoadResult, and onDismiss takes no data.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LoadCallback2 {

    void onResult(@NonNull LoadResult loadResult);

    void onDismiss();
}
