package com.quasanix.md51schoollife.bean;

/**
 * A state sent as a code (value, e.g. UNPAY) and its display text.
 */
public class OrderState {
    public String value;
    public String text;

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
