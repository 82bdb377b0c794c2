package com.quasanix.aspiration.bean;

/**
 * Has no members and, unlike the final beans, can be subclassed.
 */
public class MajorSubdivideBean {
}
