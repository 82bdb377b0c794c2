// Stand-in for the Tencent IM SDK (its native core cannot run here): profiles and black lists of the in-memory
// engine. A user's profile exists once the engine has met the user (login, a message, a profile fetch).
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    TIMUserProfile profile(String identifier) {
        TIMUserProfile profile = profiles.get(identifier);
        if (profile == null) {
            profile = new TIMUserProfile(identifier);
            profiles.put(identifier, profile);
        }
        return profile;
    }

    boolean blocks(String owner, String other) {
        Set<String> set = blackLists.get(owner);
        return set != null && set.contains(other);
    }

    private Set<String> blackList() {
        String me = TIMManager.getInstance().getLoginUser();
        Set<String> set = blackLists.get(me);
        if (set == null) {
            set = new LinkedHashSet<>();
            blackLists.put(me, set);
        }
        return set;
    }

    public TIMUserProfile queryUserProfile(String identifier) {
        return profiles.get(identifier);
    }

    /**
     * forceUpdate is ignored; each non-empty id gets its profile from the in-memory map, which
     * makes one on first request, and nothing is fetched from a server as in the real SDK.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<? super List<TIMUserProfile>> callback) {
        List<TIMUserProfile> list = new ArrayList<>();
        for (String id : identifiers) {
            if (id != null && !id.isEmpty()) {
                list.add(profile(id));
            }
        }
        TIMManager.getInstance().ok(callback, list);
    }

    public void getBlackList(TIMValueCallBack<? super List<TIMFriend>> callback) {
        List<TIMFriend> list = new ArrayList<>();
        for (String id : blackList()) {
            list.add(new TIMFriend(id));
        }
        TIMManager.getInstance().ok(callback, list);
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<? super List<TIMFriendResult>> callback) {
        blackList().addAll(identifiers);
        TIMManager.getInstance().ok(callback, results(identifiers));
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<? super List<TIMFriendResult>> callback) {
        blackList().removeAll(identifiers);
        TIMManager.getInstance().ok(callback, results(identifiers));
    }

    private static List<TIMFriendResult> results(List<String> identifiers) {
        List<TIMFriendResult> list = new ArrayList<>();
        for (String id : identifiers) {
            list.add(new TIMFriendResult(id));
        }
        return list;
    }
}
