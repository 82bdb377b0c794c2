/*
 * Callback pair for a load: a reset signal and a non-null LoadResult.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LoadCallback {

    void onReset();

    void onResult(@NonNull LoadResult data);
}
