// Stand-in for CretinAutoUpdate's DownloadInfo (library not served here): the new version to offer, filled by the chained setters.
package com.cretin.www.cretinautoupdatelibrary.model;

import java.io.Serializable;

public class DownloadInfo implements Serializable {
    public String apkUrl;
    public long fileSize;
    public int versionCode;
    public String versionName;
    /** 2 means the update cannot be skipped. */
    public int forceUpdateFlag;
    public String updateLog;

    public DownloadInfo a(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadInfo a(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public DownloadInfo b(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public DownloadInfo b(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public DownloadInfo a(int forceUpdateFlag) {
        this.forceUpdateFlag = forceUpdateFlag;
        return this;
    }

    public DownloadInfo c(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }
}
