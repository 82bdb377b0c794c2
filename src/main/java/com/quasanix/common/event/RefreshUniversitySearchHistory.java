package com.quasanix.common.event;

/**
 * @description 用于刷新搜索页面的历史高校选择UI
 */
public final class RefreshUniversitySearchHistory {
}
