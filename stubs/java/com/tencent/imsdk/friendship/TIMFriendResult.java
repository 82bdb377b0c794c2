// Stand-in for the Tencent IM SDK (its native core cannot run here): the result of a friendship change for one user.
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final String identifier;

    public TIMFriendResult(String identifier) {
        this.identifier = identifier;
    }
}
