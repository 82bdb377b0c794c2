/*
 * Presenter that uploads a local file for the third step of the info-completion fragment.
 * requestOssToken fetches an upload token through ApiService and hands the result to
 * OssTokenObserver2. The static setters let other code fill ossToken and ossClient. uploadFile
 * only proceeds once both are set.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.http.ApiService;

import java.io.File;

public class OssUploadPresenter2 extends BasePresenter<CompleteInfoThirdFragment> {

    /**
     * Both fields stay null until they are set through the static setters.
     */
    public OssTokenBean ossToken;
    public OSSClient ossClient;

    public static OssTokenBean getOssToken(OssUploadPresenter2 presenter) {
        return presenter.ossToken;
    }

    public static OssTokenBean setOssToken(OssUploadPresenter2 presenter, OssTokenBean ossToken) {
        presenter.ossToken = ossToken;
        return ossToken;
    }

    public static OSSClient setOssClient(OssUploadPresenter2 presenter, OSSClient ossClient) {
        presenter.ossClient = ossClient;
        return ossClient;
    }

    public void requestOssToken(Context context) {
        NetworkManager.getRetrofit().create(ApiService.class).initOssToken("0", "1").compose(RxHelper.applySchedulers()).subscribe(new OssTokenObserver2(this, mRxManager));
    }

    public void uploadFile(String filePath) {
        // When the token or client is missing, the user gets a toast and no progress dialog is
        // shown.
        if (ossToken == null || ossClient == null) {
            ToastUtils.showToast("服务器错误,请稍后再试");
            return;
        }
        mIView.showProgressDialog("");
        File file = new File(filePath);
        // The extension keeps its dot, so "a.jpg" gives ".jpg"; a name without a dot gives "".
        int dotIndex = file.getName().lastIndexOf(".");
        String type = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
        long time = System.currentTimeMillis();
        // Object key example: with dir "d/", fileName "f", a time of 123 and type ".jpg", the key
        // becomes "d/f123.jpg".
        PutObjectRequest upload = new PutObjectRequest(ossToken.getBucket(), ossToken.getDir() + ossToken.getFileName() + time + type, filePath);
        // The callback gets the same time and type that went into the key.
        ossClient.asyncPutObject(upload, new OssUploadCallback2(this, time, type));
    }
}
