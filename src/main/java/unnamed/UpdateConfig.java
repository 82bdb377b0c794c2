package unnamed;

import com.quasanix.md51schoollife.bean.UpdateModel;

import java.util.Map;

/**
 * Settings of the update check (UpdateManager.init). Timeouts are in seconds.
 */
public class UpdateConfig {
    public boolean showNotification;
    public String checkUrl;
    public int connectTimeout;
    public int editionType;
    public boolean showProgress;
    public int notificationIcon;
    public int readTimeout;
    public Map<String, Object> requestParams;
    public String dialogTitle;
    public boolean forceUpdate;
    public boolean silentDownload;
    public UpdateModel updateModel;
    // Download settings: timeout in seconds, retries, whether it runs unseen, and install on finish.
    public int timeout;
    public int retryCount;
    public boolean backgroundDownload;
    public boolean autoInstall;
    /**
     * Log output of the update screens (AppUpdateLogger); off unless set.
     */
    public boolean logEnabled;

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * Sent as the ediType of the check.
     */
    public void setEditionType(int editionType) {
        this.editionType = editionType;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setNotificationIcon(int notificationIcon) {
        this.notificationIcon = notificationIcon;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setRequestParams(Map<String, Object> requestParams) {
        this.requestParams = requestParams;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
    }

    /**
     * The answer of the check is read into this model's class.
     */
    public void setUpdateModel(UpdateModel updateModel) {
        this.updateModel = updateModel;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setBackgroundDownload(boolean backgroundDownload) {
        this.backgroundDownload = backgroundDownload;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }
}
