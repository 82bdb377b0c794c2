/*
 * Declares an empty bean with no fields or methods.
 */
package com.quasanix.aspiration.bean;

public final class VolunteerTableDtlBean {}
