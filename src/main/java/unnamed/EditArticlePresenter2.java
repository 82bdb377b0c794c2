/*
 * Uploads a queue of local files to OSS one at a time and collects their download URLs, then
 * passes the first collected URL to the view. It also loads article settings, school info and
 * preview text, and publishes an article, each as a WorkService call whose result goes to an
 * observer built with this presenter. uploadFiles only shows a toast while ossToken is null, and
 * it calls oss directly, so setOssToken and setOss must run before it. ossToken, uploadIndex,
 * fileSuffix and pendingFiles are shared across the recursive calls and the upload callbacks.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.EditReSubmitArticleActivity;
import com.quasanix.work.request.PublishArticleRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class EditArticlePresenter2 extends BasePresenter<EditReSubmitArticleActivity> {
    /**
     * Holds the download URLs of finished uploads, not the paths still waiting; the queue of paths
     * is the uploadFiles parameter.
     */
    public List<String> pendingFiles = new ArrayList<>();
    public OSS oss = null;
    public OssTokenBean ossToken;

    /**
     * Static accessors take the presenter explicitly; each setter returns the value it just
     * stored.
     */
    public static OssTokenBean getOssToken(EditArticlePresenter2 presenter) {
        return presenter.ossToken;
    }

    public static OssTokenBean setOssToken(EditArticlePresenter2 presenter, OssTokenBean ossToken) {
        presenter.ossToken = ossToken;
        return ossToken;
    }

    public static OSS setOss(EditArticlePresenter2 presenter, OSS oss) {
        presenter.oss = oss;
        return oss;
    }

    /**
     * Starts an asynchronous token request with "0" and returns the oss field as it is at call
     * time, before that request has finished.
     */
    public OSS initOss() {
        NetworkManager.getRetrofit().create(WorkService.class).initOssToken("0").compose(RxHelper.applySchedulers()).subscribe(new OssUploadObserver5(EditArticlePresenter2.this, EditArticlePresenter2.this.mRxManager));
        return oss;
    }

    /**
     * Suffix of the last regular file seen. It is used in both the object key and the download URL
     * of the same upload.
     */
    public String fileSuffix = "";
    /**
     * Numbers the object keys. It is reset to zero when the queue empties or an upload fails.
     */
    public int uploadIndex = 0;

    // Uploads the files one at a time, calling itself again until the list is empty.
    public void uploadFiles(final List<String> pendingFiles) {
        // Without a token no key can be built, so the call stops here and leaves the queue
        // untouched.
        if (ossToken == null) {
            ToastUtils.showToast("初始化信息失败");
        } else if (pendingFiles.size() <= 0) {
            // Resets numbering so that keys of the next batch start at 1 again.
            uploadIndex = 0;
            // Reads the field list, not the parameter. Nothing is passed on when it holds no entry.
            if (!EditArticlePresenter2.this.pendingFiles.isEmpty()) {
                mIView.notifyHandler(EditArticlePresenter2.this.pendingFiles.get(0));
            }
            // Clearing after the view is notified lets the next batch collect its URLs into an
            // empty list.
            EditArticlePresenter2.this.pendingFiles.clear();
        } else {
            // Always works on the head of the queue. Every path except a failed upload removes the
            // head before recursing, so the chain ends when the queue is empty.
            String thumb = pendingFiles.get(0);

            // An empty path is skipped without advancing uploadIndex.
            if (TextUtils.isEmpty(thumb)) {
                pendingFiles.remove(0);
                uploadFiles(pendingFiles);
            } else {
                File file = new File(thumb);
                // A path that no longer exists is dropped in the same way as an empty one, also
                // without advancing uploadIndex.
                if (!file.exists()) {
                    pendingFiles.remove(0);
                    uploadFiles(pendingFiles);
                } else {
                    boolean isFile = file.isFile();
                    if (isFile) {
                        // Takes the text from the last dot, e.g. ".jpg" from "a.jpg". A name
                        // without a dot gets an empty suffix. For a non-file, the previous
                        // suffix is reused.
                        int dotIndex = file.getName().lastIndexOf(".");
                        fileSuffix = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
                    }
                    // Incremented before the key is built, so the first upload of a batch uses
                    // index 1. For example, dir "d/", file name "img" and suffix ".png" give the
                    // key "d/img1.png".
                    uploadIndex += 1;
                    OssTokenBean token = ossToken;
                    PutObjectRequest put =
                            new PutObjectRequest(token.getBucket(), token.getDir() + token.getFileName() + uploadIndex + fileSuffix, thumb);

                    String tag = "uploadFileName";
                    String fileName = ossToken.getFileName() + uploadIndex + fileSuffix;
                    Log.d(tag, fileName);
                    // The next file starts only from onSuccess, so the uploads of one queue run
                    // one after another. uploadIndex and fileSuffix therefore still hold this
                    // upload's values when the callback reads them.
                    oss.asyncPutObject(
                            put,
                            new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    // The download base already ends with the object name prefix.
                                    EditArticlePresenter2.this.pendingFiles.add(ossToken.getDownload() + uploadIndex + fileSuffix);
                                    // The head is removed only after success. The recursive call
                                    // then either uploads the next path or, once the queue is
                                    // empty, notifies the view.
                                    pendingFiles.remove(0);
                                    uploadFiles(pendingFiles);
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                    // A failure discards all URLs gathered so far and ends the
                                    // chain. The remaining paths stay in the passed list, and the
                                    // view is not notified.
                                    uploadIndex = 0;
                                    EditArticlePresenter2.this.pendingFiles.clear();
                                    ToastUtils.showToast("上传失败");
                                }
                            });
                }
            }
        }
    }

    /**
     * Requests the settings of the given article; ArticleSettingObserver handles the response.
     */
    public void loadArticleSetting(String articleId) {
        NetworkManager.getRetrofit().create(WorkService.class).getArticleSetting(articleId).compose(RxHelper.applySchedulers()).subscribe(new ArticleSettingObserver(EditArticlePresenter2.this, EditArticlePresenter2.this.mRxManager));
    }

    public void loadSchoolInfo(String orgId) {
        // Shows a progress dialog with empty text before the school-info request starts.
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).getSchoolInfoByOrg(orgId).compose(RxHelper.applySchedulers()).subscribe(new CampusSchoolIdObserver3(EditArticlePresenter2.this, EditArticlePresenter2.this.mRxManager));
    }

    public void loadPreArticle(String articleId) {
        NetworkManager.getRetrofit().create(WorkService.class).preArticleText(articleId).compose(RxHelper.applySchedulers()).subscribe(new ContextDataObserver(EditArticlePresenter2.this, EditArticlePresenter2.this.mRxManager));
    }

    public void publishArticle3(PublishArticleRequest request) {
        mIView.showProgressDialog("正在发布...");
        // throttleFirst keeps only the first item this request emits within any one-second window.
        NetworkManager.getRetrofit().create(WorkService.class).publishArticle(request).throttleFirst(1, TimeUnit.SECONDS).compose(RxHelper.applySchedulers()).subscribe(new EditResubmitObserver(EditArticlePresenter2.this, EditArticlePresenter2.this.mRxManager));
    }
}
