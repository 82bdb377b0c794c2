/*
 * Uploads one local file to Alibaba Cloud OSS in two steps. First, start records the file path and
 * listener, creates a fresh RxManager and requests an upload token from ArticleApi, with an
 * OssTokenObserver subscribed to the result. Second, upload builds the object key from the token's
 * dir and file name, the current time in milliseconds and the file's suffix. It then sends the
 * file asynchronously through ossClient with an OssUploadCallback. ossClient must be set through
 * setOssClient before upload runs. The static helpers give other classes access to the client
 * setter, the listener, the cancel flag, the context and upload.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;

import java.io.File;

public class OssUploader {

    public static final String TAG = "Gb";

    public Context context;
    public String filePath;
    /**
     * Only cancel sets this flag, and this class reads it only through isCancelled.
     */
    public boolean cancelled;
    public UploadListener listener;
    public RxManager rxManager;
    public OSSClient ossClient;

    public OssUploader(Context context) {
        this.context = context;
    }

    public static OSSClient setOssClient(OssUploader uploader, OSSClient ossClient) {
        uploader.ossClient = ossClient;
        return ossClient;
    }

    public static UploadListener getListener(OssUploader uploader) {
        return uploader.listener;
    }

    public static boolean isCancelled(OssUploader uploader) {
        return uploader.cancelled;
    }

    public static Context getContext(OssUploader uploader) {
        return uploader.context;
    }

    public static void upload(OssUploader uploader, OssTokenBean ossTokenBean) {
        uploader.upload(ossTokenBean);
    }

    public static String getTag() {
        return TAG;
    }

    public void cancel() {
        cancelled = true;
    }

    public void start(String filePath, UploadListener listener) {
        this.listener = listener;
        this.rxManager = new RxManager();
        this.filePath = filePath;
        requestOssToken();
    }

    public final void requestOssToken() {
        NetworkManager.getRetrofit().create(ArticleApi.class).initOssToken("0")
                .compose(RxHelper.applySchedulers())
                .subscribe(new OssTokenObserver(this, rxManager));
    }

    public final void upload(OssTokenBean ossTokenBean) {
        File file = new File(filePath);
        // The suffix keeps the dot, e.g. ".jpg". A name with no dot gets an empty suffix.
        int dotIndex = file.getName().lastIndexOf(".");
        String fileSuffix = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
        // One timestamp is used for both the key and the callback. For example, dir "img/", name
        // "a", time 1700 and ".jpg" give the key "img/a1700.jpg".
        long currentTimeMillis = System.currentTimeMillis();
        PutObjectRequest putObjectRequest = new PutObjectRequest(ossTokenBean.getBucket(),
                ossTokenBean.getDir() + ossTokenBean.getFileName() + currentTimeMillis + fileSuffix, filePath);
        ossClient.asyncPutObject(putObjectRequest, new OssUploadCallback(this, ossTokenBean, currentTimeMillis, fileSuffix));
    }

    public interface UploadListener {

        void onUploadSuccess(String imageUrl);

        void onUploadFailure(Throwable throwable);

    }
}
