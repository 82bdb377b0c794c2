/*
 * Presenter for a society photo wall. It sets the cover and lists, saves and deletes org images
 * through ApiService, and uploads local image files to OSS. Uploads need ossToken and ossClient
 * set first, for instance through the static setters; initOssClient starts the token request.
 * uploadImages works from the head of the list, one file at a time, and hands the same list to
 * each upload callback. At batch end imageList goes to the view, uploadIndex numbers the files
 * within a batch, and fileSuffix holds the last file's extension.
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
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocietyPhotoWallPresenter extends BasePresenter<SocietyPhotoWallActivity> {
    /**
     * Supplies the bucket, dir and file name for each upload key; null until set.
     */
    public OssTokenBean ossToken;
    /**
     * Image urls handed to the view when a batch ends; cleared at batch end and before saving.
     */
    public List<String> imageList = new ArrayList<>();
    /**
     * Client for async uploads; null until set, for instance through setOssClient.
     */
    public OSS ossClient = null;
    public String fileSuffix = "";
    /**
     * Counts the uploads started in the current batch; it is reset to 0 at batch end, so keys
     * restart at 1.
     */
    public int uploadIndex = 0;


    public void setOrgCover2(HashMap<String, Object> hashMap) {
        mIView.showProgressDialog("正在设置...");
        NetworkManager.getRetrofit().create(ApiService.class)
                .setOrgCover(NetworkManager.toRequestBody(hashMap))
                .compose(RxHelper.applySchedulers())
                .subscribe(new PhotoWallObserver(this, this.mRxManager));
    }


    public OSS initOssClient() {
        NetworkManager.getRetrofit().create(ApiService.class)
                .initOssToken("0")
                .compose(RxHelper.applySchedulers())
                .subscribe(new InitOssTokenObserver(this, this.mRxManager));
        // Returns the ossClient field as it stands right after subscribing, which is null until
        // some code has set it.
        return this.ossClient;
    }

    public void saveOrgImages(String orgId, List<String> imageUrls) {
        // Clears the pending upload list before saving; imageUrls is sent in the body and also
        // given to the observer.
        this.imageList.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        params.put("images", imageUrls);
        NetworkManager.getRetrofit().create(ApiService.class).saveOrgImage(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyPhotoObserver(this, this.mRxManager, imageUrls));
    }

    // Uploads the images one by one, then hands the collected urls to the view
    public void uploadImages(List<String> images) {
        // Each call handles only the list head. An empty path or a path with no file is dropped,
        // and the rest is handled recursively. An existing path starts one async upload and
        // returns.
        if (images.size() > 0) {
            String path = (String) images.get(0);
            if (TextUtils.isEmpty(path)) {
                // Removing the head changes the caller's list itself.
                images.remove(0);
                uploadImages(images);
                return;
            }
            File file = new File(path);
            if (file.exists()) {
                if (file.isFile()) {
                    // The suffix keeps the dot, so "a.jpg" gives ".jpg". A name without a dot
                    // gets an empty suffix. For a directory the previous suffix is reused.
                    int dotIndex = file.getName().lastIndexOf(".");
                    this.fileSuffix = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
                }
                // The index rises before the key is built, so the first file of a batch gets 1.
                // Example: dir "d/", file name "f", and a second file "a.png" give the key
                // "d/f2.png".
                this.uploadIndex++;
                PutObjectRequest request = new PutObjectRequest(this.ossToken.getBucket(),
                        this.ossToken.getDir() + this.ossToken.getFileName() + this.uploadIndex + this.fileSuffix, path);
                Log.d("uploadFileName", this.ossToken.getFileName() + this.uploadIndex + this.fileSuffix);
                // Returns without removing the head; the upload callback receives the same list.
                this.ossClient.asyncPutObject(request, new SocietyPhotoWallOssUploadObserver(this, images));
                return;
            }
            // A path with no file on disk is skipped without raising uploadIndex.
            images.remove(0);
            uploadImages(images);
            return;
        }
        // At batch end the same imageList object is handed to the view and then cleared once
        // onUploadSuccess returns.
        this.uploadIndex = 0;
        mIView.onUploadSuccess(this.imageList);
        this.imageList.clear();
    }


    public void loadOrgImageList(String orgId) {
        NetworkManager.getRetrofit().create(ApiService.class).orgImageList(orgId)
                .compose(RxHelper.applySchedulers())
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyImageObserver2(this, this.mRxManager));
    }
    public void deleteOrgImages(List<String> imageIds) {
        mIView.showProgressDialog("正在删除...");
        Map<String, Object> params = new HashMap<>();
        params.put("ids", imageIds);
        NetworkManager.getRetrofit().create(ApiService.class).deleteOrgImage(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new PhotoWallObserver2(this, this.mRxManager));
    }
    /**
     * Static accessors let other classes read and set the token and client; each setter returns
     * the value it stores.
     */
    public static OssTokenBean getOssToken(SocietyPhotoWallPresenter presenter) {
        return presenter.ossToken;
    }

    public static OssTokenBean setOssToken(SocietyPhotoWallPresenter presenter, OssTokenBean ossToken) {
        presenter.ossToken = ossToken;
        return ossToken;
    }

    public static OSS setOssClient(SocietyPhotoWallPresenter presenter, OSS ossClient) {
        presenter.ossClient = ossClient;
        return ossClient;
    }

}
