/*
 * Plain data holder for a custom chat message. type holds one of the five kinds declared below,
 * and the string fields carry text, extra data and group, campus or school names and ids.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class CustomMessageData {

    public static final int TYPE_TEASE = 1;
    public static final int TYPE_INVITE = 2;//群聊邀请

    public static final   int  TYPE_SCHOOL_LEADER=3;
    public static final int TYPE_CAMPUS_LEADER=4;
    public static final int TYPE_CAMPUS_MEMBER=5;

    public int type;  //自定义数据类型
    public String text;
    public String extra;
    public String groupId;
    public String groupName;
    public String campusId;
    public String campusName;
    public String schoolId;
    public String schoolName;
}
