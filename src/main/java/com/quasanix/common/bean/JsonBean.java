package com.quasanix.common.bean;

/**
 * A province of the location picker, shown by its name.
 */
public class JsonBean {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
