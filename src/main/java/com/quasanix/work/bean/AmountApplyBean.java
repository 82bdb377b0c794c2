/*
 * Holds one fee application as strings: the receiving account, its holder name and type, the
 * amount applied for, its purpose and a note. It is Serializable, so it can be passed in a Bundle.
 * The getters and setters only read and write the public fields.
 */
package com.quasanix.work.bean;

import java.io.Serializable;

public class AmountApplyBean implements Serializable {

    public String account;

    public String accountName;

    /**
     * 账户类型
     */
    public String accountType;
    /**
     * 申请费用
     */
    public String applyFee;
    /**
     * 备注
     */
    public String note;
    /**
     * 申请用途
     */
    public String purpose;

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * Returns the fee exactly as it was set, so any number format must be checked by the caller.
     */
    public String getApplyFee() {
        return applyFee;
    }

    public String getNote() {
        return note;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setApplyFee(String applyFee) {
        this.applyFee = applyFee;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
