/*
 * Immutable event value that holds the new group name, set once in the constructor.
 */
package com.quasanix.chat.event;

/**
 * @desc 修改群昵称事件
 */
public final class UpdateGroupNameEvent {
    private final String groupName;

    public UpdateGroupNameEvent(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
