package com.quasanix.common.widget;

/**
 * Placement modes for content shown beside an anchor view.
 */
public enum Auto {
    /**
     * 显示在 anchor 四周,优先底部显示,当右侧空间不足时候则会自动左对齐展示
     */
    AROUND,

    /**
     * 显示在上下位置,最大限度保持在屏幕正中间,中心会尽可能和 anchor 中心对齐
     */
    UP_AND_DOWN,

    /**
     * 显示在左右位置,最大限度保持在屏幕正中间,中心会尽可能和 anchor 中心对齐
     */
    LEFT_AND_RIGHT
}
