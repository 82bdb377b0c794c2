/*
 * Instant-messaging callback that stores each fetched profile in the conversation adapter's
 * profile map by identifier and redraws the list once.
 */
package unnamed;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Caches fetched user profiles in the adapter, keyed by identifier, then redraws it once.
 */
public final class ConversationUserProfileCallback implements TIMValueCallBack<List<? extends TIMUserProfile>> {
    public final ConversationAdapter adapter;

    public ConversationUserProfileCallback(ConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(@Nullable List<? extends TIMUserProfile> profiles) {
        // A null or empty answer returns early, so no redraw happens.
        if (profiles == null || profiles.isEmpty()) {
            return;
        }
        for (TIMUserProfile profile : profiles) {
            // A profile whose identifier is already in the map replaces the stored one.
            ConversationAdapter.getUserProfileMap(adapter).put(profile.getIdentifier(), profile);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Errors are ignored; cached profiles and the list stay as they were.
     */
    @Override
    public void onError(int code, @Nullable String msg) {
    }
}
