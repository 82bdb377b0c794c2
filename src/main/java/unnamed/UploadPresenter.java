package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads local files to OSS one at a time and hands the first pending file to the view when the
 * list runs out.
 */
public class UploadPresenter extends BasePresenter<PublishActResubmitDetailActivity> {
    public OssTokenBean ossToken;
    public List<String> pendingFiles = new ArrayList<>();
    public OSS oss = null;
    public String fileSuffix = "";
    public int uploadIndex = 0;

    public static OssTokenBean getOssToken(UploadPresenter presenter) {
        return presenter.ossToken;
    }

    /**
     * Returns the value just assigned so the call can be used as an expression.
     */
    public static OssTokenBean setOssToken(UploadPresenter presenter, OssTokenBean ossTokenBean) {
        presenter.ossToken = ossTokenBean;
        return ossTokenBean;
    }

    public static OSS setOss(UploadPresenter presenter, OSS oss) {

        presenter.oss = oss;
        return oss;
    }

   /**
    * Only starts the token request. The return value is whatever oss held at call time, which may
    * still be null.
    */
   public OSS initOss(){
       NetworkManager.getRetrofit().create(WorkService.class)
               .initOssToken("0")
               .compose(RxHelper.applySchedulers())
               .subscribe(new OssUploadObserver2(this, mRxManager));
        return oss;
    }

    /**
     * 上传图片到OSS
     *
     * @param urls Strings|files which are prepared to uploading
     */
   public void uploadFiles(final List<String> urls) {

       if (oss == null) {
           ToastUtils.showToast("初始化信息失败");
           return;
       }
       // With nothing uploaded (every path empty or missing) the view keeps its poster.
       if (urls.size() <= 0) {
           uploadIndex = 0;
           if (!pendingFiles.isEmpty()) {
               mIView.setPoster(pendingFiles.get(0));
           }
           pendingFiles.clear();

           return;
       }

       String url = urls.get(0);

       // Empty paths and, below, missing files are skipped without resetting the counter.
       if (TextUtils.isEmpty(url)) {
           urls.remove(0);
           uploadFiles(urls);
           return;
       }

       File file = new File(url);

       if (!file.exists()) {
           urls.remove(0);
           uploadFiles(urls);

           return;
       }

       // The suffix is only refreshed for regular files. Otherwise the previous value is reused.
       if (file.isFile()) {
           int dotIndex = file.getName().lastIndexOf(".");
           fileSuffix = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
       }

       uploadIndex++;

       // The key is dir + fileName + index + suffix. For example "img/", "abc", 1 and ".jpg" give
       // "img/abc1.jpg".
       PutObjectRequest put = new PutObjectRequest(ossToken.getBucket(), ossToken.getDir() + ossToken.getFileName() + uploadIndex + fileSuffix, url);
       Log.d("uploadFileName",ossToken.getFileName() + uploadIndex + fileSuffix);
       oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
           @Override
           public void onSuccess(PutObjectRequest request, PutObjectResult result) {
               // The download base already ends with the object name prefix.
               pendingFiles.add(ossToken.getDownload() + uploadIndex + fileSuffix);
               urls.remove(0);
               uploadFiles(urls);
           }

           @Override
           public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
               ToastUtils.showToast("上传失败");
           }
       });
   }
}
