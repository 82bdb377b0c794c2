/*
 * Holds two approval counts as received text. Both getters return a label with the count in
 * parentheses instead of the raw value, and a null count prints as null.
 */
package com.quasanix.work.bean;

import java.io.Serializable;

public class ApprovesCountBean implements Serializable {
    public String hasExamCount;
    public String waitExamCount;

    public String getHasExamCount() {
        return "已审批(" + hasExamCount + ")";
    }

    public String getWaitExamCount() {
        return "待审批(" + waitExamCount + ")";
    }

    public void setHasExamCount(String hasExamCount) {
        this.hasExamCount = hasExamCount;
    }

    public void setWaitExamCount(String waitExamCount) {
        this.waitExamCount = waitExamCount;
    }
}
