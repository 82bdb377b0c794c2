/*
 * Shows group members as rows of name and avatar, read from a cache of user profiles keyed by user
 * id. setNewData replaces the rows and asks the IM friendship manager for the profiles of members
 * not yet cached. convert draws each row from whatever the cache holds at that moment, so a row
 * shows defaults until its profile arrives.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMUserProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Group member rows: avatar and name from the member's profile. Profiles not yet known are
 * fetched once, and UserProfileCallback3 stores them and redraws the list.
 */
public class GroupMemberListAdapter extends BaseQuickAdapter<TIMGroupMemberInfo, BaseViewHolder> {
    /**
     * Only read here (get and containsKey); nothing in this class adds to it.
     */
    public final Map<String, TIMUserProfile> profileMap = new HashMap<>();

    public static Map<String, TIMUserProfile> getProfileMap(GroupMemberListAdapter adapter) {
        return adapter.profileMap;
    }

    public GroupMemberListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void setNewData(List<TIMGroupMemberInfo> data) {
        super.setNewData(data);
        List<String> ids = new ArrayList<>();
        if (data != null) {
            for (TIMGroupMemberInfo info : data) {
                // Cached members are skipped, so a refresh with the same members sends no request;
                // a member listed twice and not yet cached is added to ids twice.
                if (!profileMap.containsKey(info.getUser())) {
                    ids.add(info.getUser());
                }
            }
        }
        // No request when data is null, empty or fully cached.
        if (!ids.isEmpty()) {
            TIMFriendshipManager.getInstance().getUsersProfile(ids, true, new UserProfileCallback3(this));
        }
    }

    @Override
    public void convert(BaseViewHolder helper, TIMGroupMemberInfo item) {
        TIMUserProfile profile = profileMap.get(item.getUser());
        String name = item.getNameCard();
        // Name choice is the group name card, then the profile nickname, then the raw user id;
        // e.g. an empty card with nickname "Li" shows "Li", and with no profile yet the id shows.
        if (TextUtils.isEmpty(name) && profile != null) {
            name = profile.getNickName();
        }
        helper.setText(R.id.name, TextUtils.isEmpty(name) ? item.getUser() : name);
        // Without a profile the load gets null, and the default user icon set as placeholder and
        // error is shown.
        Glide.with(mContext).load(profile != null ? profile.getFaceUrl() : null)
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).error(R.drawable.icon_default_user).dontAnimate())
                .into((ImageView) helper.getView(R.id.avatar));
    }
}
