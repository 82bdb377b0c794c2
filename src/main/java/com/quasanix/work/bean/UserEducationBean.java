/*
 * Public-field record of one school entry for an organization user, with start and end times left
 * as raw strings and no accessors or parsing.
 */
package com.quasanix.work.bean;

public class UserEducationBean {

    public String id;
    public String orgUserId;
    public String schoolId;    // 当前所在的学校
    public String school;
    public String schoolRange; // 学校级别
    public String startTime;   // 开始时间
    public String endTime;     // 结束时间
}
