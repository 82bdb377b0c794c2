/*
 * Holds a school store's header data (names, campus and organisation ids, images, share link,
 * counts and two chat ids) plus three flags for the viewer's relation to the store. It is a
 * Parcelable that does not write its fields one by one. writeToParcel turns the whole object into
 * a single Gson JSON string, and CREATOR parses that string back into a new instance.
 */
package com.quasanix.md51schoollife.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A school store (mall org): header data, its chats and the viewer's relation to it (sell: a
 * member of the selling team, manager, attention: following it).
 */
public class SchoolStoreBean implements Parcelable {
    public String storeId;
    public String storeName;
    public String campusId;
    public String campusName;
    public String schoolName;
    public String campusOrgId;
    public String schoolTeamOrgId;
    public String image;
    public String shortImage;
    public String shareUrl;
    /**
     * The counts are kept as the strings received and are never parsed here.
     */
    public String attentionCount;
    public String articleCount;
    public String chatId;
    public String fanChatId;
    public boolean sell;
    public boolean manager;
    public boolean attention;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getCampusOrgId() {
        return campusOrgId;
    }

    public String getSchoolTeamOrgId() {
        return schoolTeamOrgId;
    }

    public String getImage() {
        return image;
    }

    public String getShortImage() {
        return shortImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getArticleCount() {
        return articleCount;
    }

    public String getChatId() {
        return chatId;
    }

    public String getFanChatId() {
        return fanChatId;
    }

    public boolean getSell() {
        return sell;
    }

    public boolean getManager() {
        return manager;
    }

    public boolean getAttention() {
        return attention;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as JSON; CREATOR reads it back with Gson, nested lists included.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh Gson serialises every non-transient field it finds by reflection, so any field
        // added to the class travels without changes to this method. Each parcel write costs one
        // JSON encode.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SchoolStoreBean> CREATOR = new Creator<SchoolStoreBean>() {
        @Override
        public SchoolStoreBean createFromParcel(Parcel source) {
            // Reads back the single string written above. If that string is null, Gson's fromJson
            // returns null, so createFromParcel can yield null instead of an instance.
            return new Gson().fromJson(source.readString(), SchoolStoreBean.class);
        }

        @Override
        public SchoolStoreBean[] newArray(int size) {
            return new SchoolStoreBean[size];
        }
    };
}
