/*
 * Callbacks for a refresh's start and end, and for items loaded or changed, each given
 * BundleCallbacks.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ConversationListener {
    void onRefreshStart();

    void onItemsLoaded(@NonNull final BundleCallbacks callbacks);

    void onItemsChanged(@NonNull final BundleCallbacks callbacks);

    void onRefreshEnd();
}
