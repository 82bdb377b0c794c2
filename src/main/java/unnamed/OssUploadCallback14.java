/*
 * Receives the result of an OSS object upload for a presenter.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OssUploadCallback14 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

  public final OssUploadPresenter presenter;
  public final long timestamp;
  public final String fileName;

  public OssUploadCallback14(OssUploadPresenter presenter, long timestamp, String fileName) {
    this.presenter = presenter;
    this.timestamp = timestamp;
    this.fileName = fileName;
  }

  @Override
  public void onSuccess(PutObjectRequest request, PutObjectResult result) {
    // The public URL is the token's download prefix followed directly by the timestamp and file
    // name with no separator, e.g. prefix "p/", timestamp 1700 and "a.jpg" give "p/1700a.jpg".
    String fileUrl = OssUploadPresenter.getOssToken(presenter).getDownload() + timestamp + fileName;
    presenter.mIView.hideProgressDialog();
    presenter.mIView.publishImagePath(fileUrl);
  }

  @Override
  public void onFailure(PutObjectRequest request, ClientException clientException,
      ServiceException serviceException) {
    // Either exception may be null depending on whether the failure was local or reported by the
    // server, so each is checked separately.
    if (clientException != null) {
      clientException.printStackTrace();
    }
    if (serviceException != null) {
      serviceException.printStackTrace();
    }
    // On failure the progress dialog is hidden but no path is published, so the view receives
    // nothing to show.
    presenter.mIView.hideProgressDialog();
  }
}
