package com.quasanix.work.bean;

/**
 * The HTML body of an article.
 */
public class ContextDataBean {
    public String context;

    public String getContext() {
        return context;
    }
}
