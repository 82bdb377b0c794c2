/*
 * Holds one campus row for a multi-type list adapter, whose item type tells whether the campus may
 * be deleted.
 */
package com.quasanix.work.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CampusBean(var campusId: String,
                      var campusName: String,
                      var logo: String,
                      var deleteStatus: String,
                      var contactName: String,
                      var scale: String): MultiItemEntity {
    /**
     * Only NORMAL, PRE_EXAM and REFUSE map to TYPE_DELETEABLE; any other status, including unknown
     * ones, is TYPE_NOT_DELETEABLE.
     */
    override fun getItemType(): Int =
            if (deleteStatus == "NORMAL" ||
                deleteStatus == "PRE_EXAM" ||
                deleteStatus == "REFUSE") TYPE_DELETEABLE else TYPE_NOT_DELETEABLE

    companion object {
        const val TYPE_DELETEABLE = 1;
        const val TYPE_NOT_DELETEABLE = 2;
    }

}
