/*
 * Enum with four constants; ordinal() follows declaration order, from GRAPHIC at 0 to CANCEL at 3.
 */
package com.quasanix.common.bean;

public enum PublishType {
    GRAPHIC,
    VIDEO,
    TEXT,
    CANCEL
}
