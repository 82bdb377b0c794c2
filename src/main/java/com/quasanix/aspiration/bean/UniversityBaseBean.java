/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.quasanix.aspiration.bean;

public final class UniversityBaseBean {

}
