/*
 * Serializable record holding a boolean attackGoal and a text attackInfo, each exposed through a
 * plain getter and setter, with no logic tying the two together.
 */
package com.quasanix.work.bean;

import java.io.Serializable;

public class OrgMemberResourceBean implements Serializable {

    /**
     * 攻关情况
     */
    public boolean attackGoal;
    /**
     * 攻关事项
     */
    public String attackInfo;

    public String getAttackInfo() {
        return attackInfo;
    }

    public boolean isAttackGoal() {
        return attackGoal;
    }

    public void setAttackGoal(boolean attackGoal) {
        this.attackGoal = attackGoal;
    }

    public void setAttackInfo(String attackInfo) {
        this.attackInfo = attackInfo;
    }

}
