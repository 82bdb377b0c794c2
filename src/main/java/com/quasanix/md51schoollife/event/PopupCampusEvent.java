/*
 * Wraps one selected campus, possibly null, in an immutable holder; the public field and the
 * getter expose the same reference.
 */
package com.quasanix.md51schoollife.event;

import com.quasanix.md51schoollife.bean.SchoolCampusBean;

import org.jetbrains.annotations.Nullable;

/**
 * 选择校区成功
 */

public final class PopupCampusEvent {

    @Nullable
    public final SchoolCampusBean data;

    public PopupCampusEvent(@Nullable SchoolCampusBean data) {
        this.data = data;
    }

    @Nullable
    public final SchoolCampusBean getData() {
        return data;
    }
}
