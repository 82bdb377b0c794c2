/*
 * Handles resubmitting a reimbursement for ReimbursementResubmitActivity: submitReimbursement
 * posts the form, initOss starts an OSS token request handled by OssTokenSubscriber, and
 * uploadFiles sends local files to OSS one at a time. During an upload batch the fields act as
 * shared state: uploadIndex numbers the objects, fileExtension holds the current suffix and
 * filePaths collects download URLs until the list is used up. At that point the URLs go to the
 * activity and the state is reset. uploadFiles needs ossToken and oss to be set first.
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
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.ReimbursementResubmitActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.utils.ToastUtils;

public class ReimbursementUploadPresenter extends BasePresenter<ReimbursementResubmitActivity> {
  /**
   * Download URLs collected for the current batch; emptied after they are delivered and after any
   * failed upload.
   */
  public List<String> filePaths = new ArrayList<>();
  public OssTokenBean ossToken;
  public OSS oss = null;
  public String fileExtension = "";
  /**
   * Counts the successful uploads in a batch and gives each object name its number; set back to 0
   * when a batch ends or fails.
   */
  public int uploadIndex = 0;

  // Accessors used by the request and upload callbacks
  public static OssTokenBean getOssToken(ReimbursementUploadPresenter presenter) {
    return presenter.ossToken;
  }

  public static OssTokenBean setOssToken(ReimbursementUploadPresenter presenter, OssTokenBean ossToken) {
    presenter.ossToken = ossToken;
    return ossToken;
  }

  public static OSS setOss(ReimbursementUploadPresenter presenter, OSS oss) {
    presenter.oss = oss;
    return oss;
  }

  public void submitReimbursement(String orgId, Map<String, Object> params) {
    mIView.showProgressDialog("正在提交中...");
    NetworkManager.getRetrofit().create(WorkService.class)
        .reimbursement(orgId, params)
        .compose(RxHelper.applySchedulers())
        .subscribe(new ReimbursementResubmitObserver(this, mRxManager));
  }

  public OSS initOss() {
    NetworkManager.getRetrofit().create(WorkService.class)
        .initOssToken("0")
        .compose(RxHelper.applySchedulers())
        .subscribe(new OssTokenSubscriber(this, mRxManager));
    return oss;
  }

  public void uploadFiles(final List<String> fileLists) {
    // The list is used up from the front: each pass handles index 0 and removes it only after a
    // skip or a successful upload, so the caller's list shrinks as files finish.
    if (fileLists.size() > 0) {
      final String filePath = fileLists.get(0);
      // Empty entries and paths that do not exist are dropped without touching uploadIndex, and
      // the next entry is tried.
      if (TextUtils.isEmpty(filePath)) {
        fileLists.remove(0);
        uploadFiles(fileLists);
        return;
      }
      File file = new File(filePath);
      if (!file.exists()) {
        fileLists.remove(0);
        uploadFiles(fileLists);
        return;
      }
      if (file.isFile()) {
        // Example: photo.jpg gives .jpg. lastIndexOf keeps only the last suffix, so a.tar.gz gives
        // .gz, and a name with no dot gets no extension.
        int dotIndex = file.getName().lastIndexOf(".");
        fileExtension = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
      }
      // uploadIndex is raised before it is used, so the first object in a batch is numbered 1:
      // with a token file name of IMG and a .jpg file, the name is IMG1.jpg.
      String uploadFileName = ossToken.getFileName() + (++uploadIndex) + fileExtension;
      // The object key is the token's dir followed by the same name that is logged as
      // uploadFileName.
      PutObjectRequest put = new PutObjectRequest(ossToken.getBucket(), ossToken.getDir() + ossToken.getFileName() + uploadIndex + fileExtension, filePath);
      Log.d("uploadFileName", uploadFileName);
      // The next file is started only from the success callback, so uploads run one after another
      // and each callback's uploadIndex still matches the object just stored.
      oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
          @Override
          public void onSuccess(PutObjectRequest request, PutObjectResult result) {
              // The download base already ends with the object name prefix.
              filePaths.add(ossToken.getDownload() + uploadIndex + fileExtension);
              fileLists.remove(0);
              uploadFiles(fileLists);
          }

          @Override
          public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
              ToastUtils.showToast("上传失败");
              // A failure ends the batch: the counter and collected URLs are reset, and the failed
              // path stays at the head of fileLists.
              uploadIndex = 0;
              filePaths.clear();
              if (mIView != null) mIView.hideProgressDialog();
          }
      });
    } else {
      // When the list is empty, the collected URLs go to the activity and the same list is cleared
      // afterwards, so onImagesUploaded must use or copy its contents before it returns.
      uploadIndex = 0;
      ((ReimbursementResubmitActivity) mIView).onImagesUploaded(filePaths);
      filePaths.clear();
    }
  }
}
