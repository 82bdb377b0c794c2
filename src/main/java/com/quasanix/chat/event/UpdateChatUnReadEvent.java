/*
 * Immutable event that carries three unread counts, fixed at construction: total, team and store.
 * The constructor takes them in that order, so callers must not swap the int arguments.
 */
package com.quasanix.chat.event;

/**
 * @desc 会话未读数：全部、团务、校园服务
 */
public final class UpdateChatUnReadEvent {
    private final int totalCount;
    private final int teamCount;
    private final int storeCount;

    public UpdateChatUnReadEvent(int totalCount, int teamCount, int storeCount) {
        this.totalCount = totalCount;
        this.teamCount = teamCount;
        this.storeCount = storeCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public int getStoreCount() {
        return storeCount;
    }
}
