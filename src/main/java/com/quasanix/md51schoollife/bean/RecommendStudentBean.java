/*
 * Declares RecommendStudentBean, a class with no fields or methods.
 */
package com.quasanix.md51schoollife.bean;

public class RecommendStudentBean {
}
