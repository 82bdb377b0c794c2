/*
 * Uploads a local file to object storage. requestOssToken fetches an upload token through the API
 * and passes the response to OssTokenSubscriber2, and uploadFile puts the file asynchronously with
 * the stored token and client, reporting to OssUploadCallback14. The static accessors read and set
 * the token and client from outside.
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

public class OssUploadPresenter extends BasePresenter<PhotoChooseFragment> {

    public OSSClient ossClient;
    public OssTokenBean ossToken;

    public static OssTokenBean getOssToken(OssUploadPresenter presenter) {
        return presenter.ossToken;
    }

    public static void setOssToken(OssUploadPresenter presenter, OssTokenBean token) {
        presenter.ossToken = token;
    }

    public static void setOssClient(OssUploadPresenter presenter, OSSClient client) {
        presenter.ossClient = client;
    }

    public void requestOssToken(Context context) {
        NetworkManager.getRetrofit().create(ApiService.class).initOssToken("0", "1")
                .compose(RxHelper.applySchedulers())
                .subscribe(new OssTokenSubscriber2(this, mRxManager));
    }

    /**
     * 上传文件
     * @param path 文件路径
     */
    public void uploadFile(String path){
        // Both the token and the client must be set first; otherwise a server-error toast is shown
        // and no progress dialog appears.
        if (ossToken == null || ossClient == null){
            ToastUtils.showToast("服务器错误,请稍后再试");
            return;
        }
        mIView.showProgressDialog("");
        File file = new File(path);
        int dotIndex = file.getName().lastIndexOf(".");
        // The suffix keeps the dot: photo.jpg gives .jpg, and a name with no dot gives an empty
        // suffix.
        String suffix = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
        long currentTimeMillis = System.currentTimeMillis();
        // The object key is dir + fileName + millis + suffix: dir img/, fileName u1_ and millis
        // 123456 give img/u1_123456.jpg. The same millis and suffix go to the callback.
        PutObjectRequest put = new PutObjectRequest(ossToken.getBucket(), ossToken.getDir() + ossToken.getFileName() + currentTimeMillis + suffix, path);
        ossClient.asyncPutObject(put, new OssUploadCallback14(this, currentTimeMillis, suffix));
    }
}
