package com.quasanix.md51schoollife.bean;

/**
 * 订单资金去向: the refunded amount, when the refund was sent and when it reached the account,
 * and the shell (校贝) given back.
 */
public class MoneyDirectoryBean {
    public String amount;
    public String pushTime;
    public String accountTime;
    public int shell;

    public String getAmount() {
        return amount;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public int getShell() {
        return shell;
    }
}
