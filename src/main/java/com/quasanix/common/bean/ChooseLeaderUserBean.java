package com.quasanix.common.bean;

import java.io.Serializable;

/**
 * A user who can be chosen as a leader; select is the list's check state.
 */
public class ChooseLeaderUserBean implements Serializable {
    public String userId;
    public String nickName;
    public String mobile;
    public String shortCut;
    public boolean select;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShortCut() {
        return shortCut;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
