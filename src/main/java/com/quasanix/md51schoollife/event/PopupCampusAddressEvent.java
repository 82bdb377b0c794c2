/*
 * Wraps one campus address choice, which may be null, in an object whose single final field and
 * getter return the same reference.
 */
package com.quasanix.md51schoollife.event;

import com.quasanix.md51schoollife.bean.CampusAddressBean;

import org.jetbrains.annotations.Nullable;

/**
 * 选择校区地址成功
 */

public final class PopupCampusAddressEvent {

    @Nullable
    public final CampusAddressBean data;

    public PopupCampusAddressEvent(@Nullable CampusAddressBean data) {
        this.data = data;
    }

    @Nullable
    public final CampusAddressBean getData() {
        return data;
    }
}
