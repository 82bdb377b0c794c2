/*
 * Submits a reimbursement form and uploads its images to OSS for ReimbursementActivity.
 * submitReimbursement shows a progress dialog and posts the form map for an apply id, and
 * ReimbursementObserver handles the reply. initOss asks for an OSS token and leaves it to
 * OssTokenObserver6. uploadFiles then consumes the caller's list from the front one upload at a
 * time, naming each object from the token and a running number, and hands all collected download
 * URLs to the view when the list runs out. A failed upload is skipped and the batch carries on.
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
import com.quasanix.work.approval.ReimbursementActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class ReimbursementPresenter extends BasePresenter<ReimbursementActivity> {
    /**
     * Supplies the bucket, dir, file name prefix and download base; uploadFiles returns with a
     * toast while it is null.
     */
    public OssTokenBean ossToken;
    /**
     * Download URLs of the current batch, in order of successful upload.
     */
    public List<String> uploadedFiles = new ArrayList<>();
    public OSS oss = null;
    public String fileExtension = "";
    /**
     * Running number used in object names, reset to 0 only when a batch ends.
     */
    public int fileIndex = 0;

    public static OssTokenBean getOssToken(ReimbursementPresenter presenter) {
        return presenter.ossToken;
    }

    public static OssTokenBean setOssToken(ReimbursementPresenter presenter, OssTokenBean ossToken) {
        presenter.ossToken = ossToken;
        return ossToken;
    }

    public static OSS setOss(ReimbursementPresenter presenter, OSS oss) {
        presenter.oss = oss;
        return oss;
    }

    /**
     * applyId and map are sent as given to WorkService.reimbursement, and the dialog is shown
     * first so it covers the whole request.
     */
    public void submitReimbursement(String applyId,Map<String,Object> map) {
        mIView.showProgressDialog("正在提交中...");
        NetworkManager.getRetrofit()
                .create(WorkService.class)
                .reimbursement(applyId,map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ReimbursementObserver(this,mRxManager));
    }

    public OSS initOss(){
        NetworkManager.getRetrofit().create(WorkService.class).initOssToken("0")
                .compose(RxHelper.applySchedulers())
                .subscribe(new OssTokenObserver6(this,mRxManager));
        // The return is the oss field as it stands when subscribe returns; the token response goes
        // to OssTokenObserver6.
        return oss;
    }

    /**
     * Entries are removed from the caller's list as they are handled, so the list is empty once
     * the batch reaches its end.
     */
    public void uploadFiles(final List<String> files){
        // Only the token is checked here, while the oss client is used further down.
        if (ossToken == null) {
            ToastUtils.showToast("初始化信息失败");
            return;
        }

        if (files.size() <= 0){
            fileIndex = 0;
            // The same list object is handed over and then cleared, so the view must copy what it
            // needs during this call.
            mIView.onImagesUploaded(uploadedFiles);
            uploadedFiles.clear();
            return;
        }
        String path = files.get(0);
        // An empty path or a missing file is dropped without resetting the number.
        if (TextUtils.isEmpty(path)){
            files.remove(0);
            uploadFiles(files);
            return;
        }

        File file = new File(path);
        if (!file.exists()){
            files.remove(0);
            uploadFiles(files);
            return;
        }

        // A path that is not a regular file keeps the extension of the last regular file.
        if (file.isFile()) {
            int dotIndex = file.getName().lastIndexOf(".");
            fileExtension = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
        }
        // Adds one, so the first upload of a batch is numbered 1.
        fileIndex = ++fileIndex;
        // E.g. with fileName "r_", "a.jpg" as the third file gives the key dir + "r_3.jpg".
        PutObjectRequest put = new PutObjectRequest(ossToken.getBucket(),
                ossToken.getDir() + ossToken.getFileName() + fileIndex + fileExtension, path);
        Log.d("uploadFileName",ossToken.getFileName() + fileIndex + fileExtension);
        // Only this callback starts the next upload, so files go up one at a time.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The download base already ends with the object name prefix.
                uploadedFiles.add(ossToken.getDownload() + fileIndex + fileExtension);
                files.remove(0);
                uploadFiles(files);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ToastUtils.showToast("上传失败");
                // A failed file is dropped and the batch moves on, but its number is already
                // spent; e.g. if the second of three fails, the results end in numbers 1 and 3.
                files.remove(0);
                uploadFiles(files);
            }
        });
    }
}
