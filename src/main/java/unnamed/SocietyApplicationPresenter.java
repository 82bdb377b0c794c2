/*
 * Backs the society application screen. It loads organisation, session and saved application data
 * through Retrofit services and hands the results to the activity. It also uploads local files to
 * OSS one at a time. uploadFiles consumes its list from the front, names objects with a counter
 * and passes the first URL to setCertificate. uploadNextFile walks the list by uploadIndex, names
 * objects by time and then submits. Both need ossToken and ossClient, and initOssClient starts the
 * token request.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.bean.OrgTypeBean;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.BaseService;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SimpleApplySocietyBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SocietyApplicationPresenter
  extends BasePresenter<SocietyApplicationActivity>
{
  /**
   * Supplies the bucket, directory, object name prefix and download base for every upload.
   */
  public OssTokenBean ossToken;
  /**
   * Holds the URLs of finished uploads and is shared by both upload paths; uploadFiles clears it
   * when its list runs out.
   */
  public List<String> uploadUrls = new ArrayList();
  public List<String> filePaths = new ArrayList();
  public OSS ossClient = null;
  /**
   * Suffix and counter of the latest uploadFiles object. The success callback reads them, which
   * holds because the next upload starts only from that callback.
   */
  public String fileSuffix = "";
  public int fileIndex = 0;
  /**
   * Index into the list given to uploadNextFile; it is reset to 0 on completion or failure, so the
   * next run starts at the first path.
   */
  public int uploadIndex = 0;
  
  public SocietyApplicationPresenter() {}
  
  public static OssTokenBean getOssToken(SocietyApplicationPresenter presenter)
  {
    return presenter.ossToken;
  }
  
  public static int getFileIndex(SocietyApplicationPresenter presenter)
  {
    return presenter.fileIndex;
  }
  
  public static String getFileSuffix(SocietyApplicationPresenter presenter)
  {
    return presenter.fileSuffix;
  }
  
  public static int getUploadIndex(SocietyApplicationPresenter presenter)
  {
    return presenter.uploadIndex;
  }
  
  /**
   * Pre-increments and returns the new value, so an index of 2 becomes 3 and 3 is returned.
   */
  public static int incrementUploadIndex(SocietyApplicationPresenter presenter)
  {
    return ++presenter.uploadIndex;
  }
  
  public static OssTokenBean setOssToken(SocietyApplicationPresenter presenter, OssTokenBean token)
  {
    presenter.ossToken = token;
    return token;
  }
  
  /**
   * Removes each handled path from the front of the caller's list. A failed upload stops the chain
   * and leaves the remaining paths, uploadUrls and fileIndex as they were.
   */
  public void uploadFiles(final List<String> paths)
  {
    if (ossClient == null)
    {
      ToastUtils.showToast("初始化信息失败");
      return;
    }
    // When paths is empty, fileIndex resets and only the first collected URL is passed on.
    // With no collected URL, nothing is passed on.
    if (paths.size() <= 0)
    {
      fileIndex = 0;
      if (!uploadUrls.isEmpty()) {
        ((SocietyApplicationActivity)mIView).setCertificate((String)uploadUrls.get(0));
      }
      uploadUrls.clear();
      return;
    }
    // Empty paths and files that do not exist are dropped and the next entry is tried, without
    // advancing fileIndex.
    String path = (String)paths.get(0);
    if (TextUtils.isEmpty((CharSequence)path))
    {
      paths.remove(0);
      uploadFiles(paths);
      return;
    }
    File file = new File(path);
    if (!file.exists())
    {
      paths.remove(0);
      uploadFiles(paths);
      return;
    }
    // The suffix keeps the dot, so "a.jpg" gives ".jpg". A name with no dot gets an empty one.
    // A directory keeps the previous suffix.
    if (file.isFile()) {
      int dotIndex = file.getName().lastIndexOf(".");
      fileSuffix = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
    }
    // The counter rises before naming, so after a reset the first key ends in 1: with prefix p and
    // a.jpg it is dir + p1.jpg.
    fileIndex += 1;
    PutObjectRequest request = new PutObjectRequest(ossToken.getBucket(), ossToken.getDir() + ossToken.getFileName() + fileIndex + fileSuffix, (String)paths.get(0));
    Log.d("uploadFileName", ossToken.getFileName() + fileIndex + fileSuffix);
    ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
      @Override
      public void onSuccess(PutObjectRequest req, PutObjectResult result) {
        // The download base already ends with the object name prefix.
        uploadUrls.add(ossToken.getDownload() + fileIndex + fileSuffix);
        // The head is removed and the next upload started only on success, so uploads never
        // overlap.
        paths.remove(0);
        uploadFiles(paths);
      }

      // Failure only shows a toast; fileIndex is not rolled back, so a new call continues
      // numbering from it.
      @Override
      public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
        ToastUtils.showToast("上传失败");
      }
    });
  }
  
  /**
   * Failures go to BaseObserver's own onFailure, since none is overridden here.
   */
  public void loadOrgType(String orgId)
  {
    NetworkManager.getRetrofit().create(BaseService.class).getTypeOfOrg(orgId).compose(RxHelper.applySchedulers()).subscribe(new BaseObserver<OrgTypeBean>(mRxManager) {
      @Override
      public void onSuccess(OrgTypeBean bean) {
        mIView.applyOrgType(bean);
      }
    });
  }
  
  public static OSS setOssClient(SocietyApplicationPresenter presenter, OSS client)
  {
    presenter.ossClient = client;
    return client;
  }
  
  /**
   * Returns the ossClient field as it is when the request starts; OssTokenObserver8 receives the
   * token response.
   */
  public OSS initOssClient()
  {
    NetworkManager.getRetrofit().create(WorkService.class).initOssToken("0").compose(RxHelper.applySchedulers()).subscribe(new OssTokenObserver8(this, mRxManager));
    return ossClient;
  }
  
  /**
   * The progress dialog is shown here but never hidden by this method; SocietyApplicationObserver
   * receives the result.
   */
  public void loadOrgChildList(String first, String second)
  {
    ((SocietyApplicationActivity)mIView).showProgressDialog("请求中...");
    NetworkManager.getRetrofit().create(WorkService.class).getOrgchildList(first, second).compose(RxHelper.applySchedulers()).subscribe(new SocietyApplicationObserver(this, mRxManager));
  }
  
  public void loadSession(String id)
  {
    ((SocietyApplicationActivity)mIView).showProgressDialog("请求中...");
    NetworkManager.getRetrofit().create(WorkService.class).getSession(id).compose(RxHelper.applySchedulers()).subscribe(new SocietyApplicationSessionObserver(this, mRxManager));
  }
  
  /**
   * Walks paths by uploadIndex and names objects by the current millisecond time. Without a token
   * or client it does nothing. A missing file advances the index and recurses, and an index past
   * the end submits the application.
   */
  public void uploadNextFile(final List<String> paths)
  {
    if (ossToken != null)
    {
      if (ossClient == null) {
        return;
      }
      // This is reached once every path is handled, including when the last ones are missing.
      // submitApply is posted to the UI thread because this can run inside an upload callback.
      if (uploadIndex >= paths.size()) {
        uploadIndex = 0;
        mIView.runOnUiThread(mIView::submitApply);
        return;
      }
      String path = (String)paths.get(uploadIndex);
      File file = new File(path);
      // A missing file is skipped without adding a URL, so uploadUrls can end up shorter than
      // paths.
      if (!file.exists())
      {
        uploadIndex += 1;
        uploadNextFile(paths);
        return;
      }
      int dotIndex = file.getName().lastIndexOf(".");
      String suffix = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
      // Keys use the millisecond time, so with prefix p, time T and b.png the key is dir + pT.png
      // and the URL is download + T.png.
      long time = System.currentTimeMillis();
      PutObjectRequest request = new PutObjectRequest(ossToken.getBucket(), ossToken.getDir() + ossToken.getFileName() + time + suffix, path);
      ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
        @Override
        public void onSuccess(PutObjectRequest req, PutObjectResult result) {
          uploadUrls.add(ossToken.getDownload() + time + suffix);
          // Uploads one file after the other; the application is submitted after the last.
          if (uploadIndex < paths.size() - 1) {
            uploadIndex++;
            uploadNextFile(paths);
          } else {
            uploadIndex = 0;
            mIView.runOnUiThread(mIView::submitApply);
          }
        }

        @Override
        public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
          // Unlike uploadFiles, this leaves paths unchanged, so a retry starts again from the
          // first path.
          uploadIndex = 0;
          mIView.hideProgressDialog();
          ToastUtils.showToast("上传失败");
        }
      });
    }
  }
  
  /**
   * The progress dialog is hidden on both success and failure before the form is filled or the
   * message is shown.
   */
  public void loadSimpleApplyInfo(String id)
  {
    ((SocietyApplicationActivity)mIView).showProgressDialog("");
    NetworkManager.getRetrofit().create(WorkService.class).getSimpleApplyInfo(id).compose(RxHelper.applySchedulers()).subscribe(new BaseObserver<SimpleApplySocietyBean>(mRxManager) {
      @Override
      public void onSuccess(SimpleApplySocietyBean bean) {
        mIView.hideProgressDialog();
        mIView.fillForm(bean);
      }

      @Override
      public void onFailure(String code, String msg) {
        mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
      }
    });
  }
}
