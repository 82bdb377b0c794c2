/*
 * Holds an introduction text with its ids, start and end time strings and a list of image URLs,
 * which Gson can fill from JSON under either of two keys.
 */
package com.quasanix.work.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserIntroduceBean {

    public String id;
    public String orgUserId;
    public String userId;
    public String introduce;

    public String startTime;
    public String endTime;

    /**
     * Gson fills this field from the JSON key "imgUrls" or, as an alternate, "imgList", but when
     * writing JSON it uses "imgUrls". If neither key appears, the list stays null.
     */
    @SerializedName(value = "imgUrls", alternate = {"imgList"})
    public List<String> imgUrls;

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers share it with this bean.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getOrgUserId() {
        return orgUserId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setOrgUserId(String orgUserId) {
        this.orgUserId = orgUserId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
