/*
 * Carries one resume submission that can go through Java serialization as a unit: who applies, a
 * start and end time, an introduction text, and two image lists, one of URL strings and one of
 * picked ImageItem objects. The constructor fills every field, and the accessors then read or
 * replace them one at a time.
 */
package com.quasanix.work.bean;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;

public class ResumeBean implements Serializable {

    public String applyUserId;

    public String startTime;

    public String endTime;

    public String introduce;

    /**
     * Read and written through getImageList and setImageList, whose names do not match the field.
     */
    public ArrayList<String> imgUrls;

    /**
     * Java serialization of this bean succeeds only if every ImageItem held here is itself
     * serializable.
     */
    public ArrayList<ImageItem> imageSelectList;

    /**
     * Keeps the list references passed in, so later changes to those lists show through this bean.
     * Nothing here keeps the URL list and the ImageItem list the same length or order.
     */
    public ResumeBean(String applyUserId, String startTime, String endTime, String introduce, ArrayList<String> imgUrls, ArrayList<ImageItem> selectedImg) {
        this.applyUserId=applyUserId;
        this.startTime=startTime;
        this.endTime=endTime;
        this.introduce=introduce;
        this.imgUrls=imgUrls;
        this.imageSelectList=selectedImg;
    }


    public String getApplyUserId() {
        return this.applyUserId;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public ArrayList<String> getImageList() {
        return this.imgUrls;
    }

    public ArrayList<ImageItem> getImageSelectList() {
        return this.imageSelectList;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imgUrls = imageList;
    }

    public void setImageSelectList(ArrayList<ImageItem> imageSelectList) {
        this.imageSelectList = imageSelectList;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
