/*
 * Serializable member record holding organization, user and organization-user ids, a shortcut
 * string and a checked flag for selection, with a SortBean letter derived from userName.
 */
package com.quasanix.work.bean;

import com.quasanix.common.bean.SortBean;
import com.quasanix.common.utils.PinyinUtils;
import com.quasanix.common.utils.StringUtils;

import java.io.Serializable;

public class SocietyMemberBean implements Serializable, SortBean {

    public String orgId;
    public String userId;
    public String orgUserId;
    public String userName;
    public String shortcut;
    public boolean checked;

    public String getOrgId() {
        return orgId;
    }

    public String getOrgUserId() {
        return orgUserId;
    }

    public String getShortcut() {
        return shortcut;
    }

    /**
     * Maps a null or empty userName to "#"; otherwise only its first character goes through
     * PinyinUtils.getFirstSpell and is uppercased. If the first character of that result is not an
     * uppercase letter, for instance a digit '7', the group is "#" as well, so the result is
     * always an uppercase letter or "#". getFirstSpell must return a non-empty string, since
     * charAt(0) reads it.
     */
    @Override
    public String getSortLetters() {
        String name = StringUtils.isEmpty(userName) ? "" : userName;
        if (StringUtils.isEmpty(name)) {
            return "#";
        }
        String firstLetter = PinyinUtils.getFirstSpell(name.substring(0, 1)).toUpperCase();
        if (!Character.isUpperCase(firstLetter.charAt(0))) {
            return "#";
        }
        return firstLetter;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgUserId(String orgUserId) {
        this.orgUserId = orgUserId;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
