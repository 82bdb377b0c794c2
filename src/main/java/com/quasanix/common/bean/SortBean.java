/*
 * Sort-key contract; RegionBean and SchoolBean return a first character or "#".
 */
package com.quasanix.common.bean;

public interface SortBean {
    String getSortLetters();
}
