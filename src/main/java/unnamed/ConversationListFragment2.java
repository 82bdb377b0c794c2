/*
 * A GroupChatFragment variant that keeps only conversations whose id begins with getC2Prefix() and
 * reports chat type 2. It also caches child views by id: findCachedView fills the map lazily from
 * the root view, and onDestroyView empties the map so views from a destroyed layout are not handed
 * out later.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class ConversationListFragment2 extends GroupChatFragment {
    public HashMap viewCache4;

    @Override
    public boolean matchesFilter(
            @NotNull ConversationInfo data
    ) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        String id = data.getId();
        Intrinsics.checkExpressionValueIsNotNull(id, "data.id");
        // The match is case-sensitive because ignoreCase is false, so the id's prefix must equal
        // getC2Prefix() exactly.
        return StringsKt.startsWith(id, getC2Prefix(), false);
    }

    @Override
    public int getChatType() {
        return 2;
    }

    @Override
    public View findCachedView(int viewId) {
        if (this.viewCache4 == null) {
            this.viewCache4 = new HashMap();
        }

        View view = (View) this.viewCache4.get(viewId);
        // A stored null also counts as a miss, so the lookup is repeated until the root view can
        // find the id.
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                // Before the view is created, or after it is destroyed, there is no root, so the
                // method returns null and caches nothing.
                return null;
            }

            view = rootView.findViewById(viewId);
            this.viewCache4.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache4;
        if (cache != null) {
            cache.clear();
        }

    }
}
