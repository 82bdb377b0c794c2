/*
 * Drives the article editor. It looks up the organisation's school and that school's publish
 * settings, publishes the article, requests an OSS token, and uploads local files one by one to
 * OSS. Uploads need ossToken and ossClient to be set first through the static setters. uploadFiles
 * then walks the list recursively, starting each upload from the previous upload's success
 * callback. The batch state in pendingFiles, uploadIndex and fileSuffix is reset when a batch ends
 * or fails. Every server call goes through Retrofit with RxHelper scheduling and an observer bound
 * to mRxManager.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.activity.EditArticleActivity;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.ArticleSettingBean;
import com.quasanix.work.request.PublishArticleRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * @Description: 编辑文章的Activity的Presenter类
 */
public class EditArticlePresenter extends BasePresenter<EditArticleActivity> {

    /**
     * Download URLs of the files uploaded so far in the current batch, in upload order.
     */
    public List<String> pendingFiles = new ArrayList<>();
    /**
     * Null until setOss stores a client.
     */
    public OSS ossClient = null;
    /**
     * Extension, dot included, of the last regular file seen; it is used in both the object key
     * and the download URL.
     */
    public String fileSuffix = "";
    /**
     * Number of the current file within the batch: 1 for the first upload, reset to 0 when a batch
     * finishes or fails.
     */
    public int uploadIndex = 0;

    public OssTokenBean ossToken;//OSS令牌

    // 供回调类读写令牌和OSS客户端
    public static OssTokenBean getOssToken(EditArticlePresenter presenter) {
        return presenter.ossToken;
    }

    public static OssTokenBean setOssToken(EditArticlePresenter presenter, OssTokenBean ossToken) {
        presenter.ossToken = ossToken;
        return ossToken;
    }

    public static OSS setOss(EditArticlePresenter presenter, OSS ossClient) {
        presenter.ossClient = ossClient;
        return ossClient;
    }

    /**
     * 查询机构所属的校园Id
     */
    public void loadSchoolInfo(String orgId) {
        // Shows a progress dialog with an empty message before the request; CampusSchoolIdObserver
        // receives the result.
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class)
                .getSchoolInfoByOrg(orgId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new CampusSchoolIdObserver(this, mRxManager));
    }

    /**
     * 根据schoolId获取校园的发布设置
     *
     * @param schoolId 校园组织ID
     */
    public void loadArticleSetting(String schoolId) {
        NetworkManager.getRetrofit().create(WorkService.class)
                .getArticleSetting(schoolId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<ArticleSettingBean>(mRxManager) {
                    // The settings go straight to the view. On failure the server message is
                    // toasted and no settings are applied.
                    @Override
                    public void onSuccess(ArticleSettingBean bean) {
                        mIView.applySettings(bean);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * 发布文章
     *
     * @param publishArticleRequest 参数
     */
    public void publishArticle2(PublishArticleRequest publishArticleRequest) {
        mIView.showProgressDialog("正在发布...");
        // throttleFirst passes only the first emission in each one-second window.
        NetworkManager.getRetrofit().create(WorkService.class)
                .publishArticle(publishArticleRequest)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(RxHelper.applySchedulers())
                .subscribe(new EditArticleObserver(this, mRxManager));
    }

    /**
     * 获取oss令牌
     */
    public OSS initOssToken4() {
        NetworkManager.getRetrofit().create(WorkService.class)
                .initOssToken("0")
                .compose(RxHelper.applySchedulers())
                .subscribe(new OssTokenObserver5(this, mRxManager));
        // The token request above completes asynchronously, so this returns the client stored
        // before the call, or null if setOss has not run yet.
        return ossClient;
    }

    /**
     * 批量上传文件
     */
    public void uploadFiles(final List<String> data) {
        // Without a token nothing is uploaded and the caller's list is left untouched.
        if (ossToken == null) {
            ToastUtils.showToast("初始化信息失败");
            return;
        }

        // End of the batch: the counter resets, the first collected URL (if any) goes to the view,
        // and the collection is emptied for the next batch.
        if (data.size() <= 0) {
            uploadIndex = 0;
            if (!pendingFiles.isEmpty()) {
                mIView.postMessage(pendingFiles.get(0));
            }
            pendingFiles.clear();
            return;
        }

        String path = data.get(0);
        // Empty paths and missing files are dropped and skipped without using up an upload number.
        if (TextUtils.isEmpty(path)) {
            data.remove(0);
            uploadFiles(data);
            return;
        }

        File uploadFile = new File(path);
        if (!uploadFile.exists()) {
            data.remove(0);
            uploadFiles(data);
            return;
        }

        // Only regular files update fileSuffix: "photo.png" gives ".png", and a name with no dot
        // gives "".
        if (uploadFile.isFile()) {
            String fileName = uploadFile.getName();
            int dotIndex = fileName.lastIndexOf(".");
            fileSuffix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        }
        // The counter is incremented before the key is built, so the first file gets 1; the second
        // upload of "photo.png" uses key dir + fileName + "2.png".
        uploadIndex++;
        PutObjectRequest put = new PutObjectRequest(ossToken.getBucket(), ossToken.getDir() + ossToken.getFileName() + uploadIndex + fileSuffix, path);
        Log.d("uploadFileName", ossToken.getFileName() + uploadIndex + fileSuffix);
        // The next file starts only from the success callback, so uploads run strictly in sequence
        // and uploadIndex still holds this file's number inside the callback.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The download base already ends with the object name prefix.
                pendingFiles.add(ossToken.getDownload() + uploadIndex + fileSuffix);
                // The caller's list is consumed: each uploaded path is removed from data.
                data.remove(0);
                uploadFiles(data);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A failure stops the batch. Remaining paths stay in data, collected URLs are
                // discarded and the counter restarts, so a later call numbers files from 1 again.
                uploadIndex = 0;
                pendingFiles.clear();
                ToastUtils.showToast("上传失败");
            }
        });
    }
}
