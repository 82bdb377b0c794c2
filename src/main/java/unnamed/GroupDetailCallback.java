/*
 * Receives group detail results from the IM SDK and caches each one by group id in the
 * ConversationAdapter's group info map, then refreshes the adapter so rows can use the new
 * details; errors are ignored.
 */
package unnamed;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GroupDetailCallback implements TIMValueCallBack<List<? extends TIMGroupDetailInfoResult>> {

    @Override
    public void onError(int code, @Nullable String msg) {

    }

    @Override
    public void onSuccess(@Nullable List<? extends TIMGroupDetailInfoResult> data) {
        // A null or empty result leaves the cache as it is and skips the refresh.
        if (data == null || data.isEmpty()) {
            return;
        }
        for (Iterator iterator = data.iterator(); iterator.hasNext(); ) {
            TIMGroupDetailInfoResult group = (TIMGroupDetailInfoResult) iterator.next();
            // A result for a group id that is already cached replaces the earlier entry.
            ConversationAdapter.getGroupInfoMap(this.owner).put(group.getGroupId(), group);
        }
        this.owner.notifyDataSetChanged();
    }

    public final ConversationAdapter owner;

    public GroupDetailCallback(ConversationAdapter adapter) {
        this.owner = adapter;
    }
}
