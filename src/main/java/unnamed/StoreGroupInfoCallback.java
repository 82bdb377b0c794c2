/*
 * IM SDK callback that writes group detail results into the store chat adapter's group cache,
 * reached through a static accessor.
 */
package unnamed;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Caches group details for the store chat list, keyed by group id, then redraws it.
 */
public final class StoreGroupInfoCallback implements TIMValueCallBack<List<? extends TIMGroupDetailInfoResult>> {
    public final StoreChatAdapter adapter;

    public StoreGroupInfoCallback(StoreChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(@Nullable List<? extends TIMGroupDetailInfoResult> groups) {
        // A null or empty result returns early, so the adapter is not redrawn when nothing
        // arrived.
        if (groups == null || groups.isEmpty()) {
            return;
        }
        for (TIMGroupDetailInfoResult group : groups) {
            // Put replaces any earlier entry with the same group id, so a later result wins.
            StoreChatAdapter.getGroupInfoCache(adapter).put(group.getGroupId(), group);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Errors are dropped and the cache keeps whatever it held.
     */
    @Override
    public void onError(int code, @Nullable String msg) {
    }
}
