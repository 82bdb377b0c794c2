package com.quasanix.md51schoollife.bean;

/**
 * A cancel reason shown in the reason list, with its checked state.
 */
public class OrderReasonBean {
    public String text;
    public boolean check;

    public OrderReasonBean(String text, boolean check) {
        this.text = text;
        this.check = check;
    }

    public String getText() {
        return text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
