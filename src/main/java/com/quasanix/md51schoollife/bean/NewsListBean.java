package com.quasanix.md51schoollife.bean;

/**
 * An entry of the news list; the list shows placeholder entries only.
 */
public class NewsListBean {
}
