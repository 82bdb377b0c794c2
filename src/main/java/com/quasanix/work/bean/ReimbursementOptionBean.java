/*
 * Holds one reimbursement entry as three public Strings, with accessor names that differ from the
 * fields: getChargeDetails reads detail, getReimbursementMoney reads fee, and getReimbursementType
 * reads feeType.
 */
package com.quasanix.work.bean;

import java.io.Serializable;

public class ReimbursementOptionBean implements Serializable{

    public String detail;
    /**
     * Stored as text, so any arithmetic on the amount must parse it first.
     */
    public String fee;
    public String feeType;

    public String getChargeDetails() {
        return detail;
    }

    public String getReimbursementMoney() {
        return fee;
    }

    public String getReimbursementType() {
        return feeType;
    }

    public void setChargeDetails(String detail) {
        this.detail = detail;
    }

    public void setReimbursementMoney(String fee) {
        this.fee = fee;
    }

    public void setReimbursementType(String feeType) {
        this.feeType = feeType;
    }
}
