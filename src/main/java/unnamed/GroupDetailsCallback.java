/*
 * Receives a batch of group detail results from the Tencent IM SDK, stores each result in the
 * adapter's group info map under its group ID, and then redraws the whole list so rows can pick up
 * the new details.
 */
package unnamed;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Callback for batch group detail info retrieval.
 * Stores group details in adapter's info map when successful.
 */
public final class GroupDetailsCallback implements TIMValueCallBack<List<? extends TIMGroupDetailInfoResult>> {

    public final CampusChatAdapter adapter;

    public GroupDetailsCallback(CampusChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(@Nullable List<? extends TIMGroupDetailInfoResult> groups) {
        // A null or empty batch leaves the map untouched and skips the redraw.
        if (groups == null || groups.isEmpty()) {
            return;
        }

        for (TIMGroupDetailInfoResult group : groups) {
            CampusChatAdapter.getGroupInfoMap(adapter).put(group.getGroupId(), group);
        }
        // The redraw happens once, after the whole batch is stored, rather than once per group.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        // Errors are ignored
    }
}
