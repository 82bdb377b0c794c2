/*
 * Callback for a Tencent IM user profile lookup, holding a chat activity. Both onError and
 * onSuccess have empty bodies, so neither outcome changes the activity.
 */
package unnamed;

import com.quasanix.chat.activity.ChatActivity;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/**
 * 用户资料回调类
 */

public class ProfileCallback implements TIMValueCallBack<List<TIMUserProfile>> {

    public final ChatActivity activity;

    public ProfileCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess(List<TIMUserProfile> timFriends) {
    }
}
