// Stand-in for the Aliyun VOD upload SDK (library not served here): uploads a video with its cover.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

public interface VODSVideoUploadClient {
    void init();

    void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback);

    void cancel();

    void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expiredTime);
}
