package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.work.school.campus.AddOrModifyCampusActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Uploads files one at a time. Each success records a URL, then starts the next file or, after the
 * last one, hands all URLs to the screen.
 */
public final class UploadFileCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    @Override
    public void onSuccess(@Nullable PutObjectRequest request, @Nullable PutObjectResult result) {
        ArrayList list = AddCampusPresenter.getUploadUrls(this.presenter);
        StringBuilder builder1 = new StringBuilder();
        OssTokenBean token = AddCampusPresenter.getOssToken(this.presenter);

        // The URL is the download base, then suffix, then file name with no separators. For
        // example, base D, suffix 12 and a.jpg give D12a.jpg.
        list.add(builder1.append(token.getDownload()).append(this.suffix).append(this.fileName).toString());
        // uploadIndex is the file just finished. With 3 paths, indexes 0 and 1 advance the chain
        // and index 2 ends it.
        if (AddCampusPresenter.getUploadIndex(this.presenter) < this.filePaths.size() - 1) {
            AddCampusPresenter presenter = this.presenter;
            AddCampusPresenter.setUploadIndex(presenter, AddCampusPresenter.getUploadIndex(presenter) + 1);
            AddCampusPresenter.getUploadIndex(presenter);
            // The whole list is passed back to uploadFiles after the index is advanced.
            presenter.uploadFiles(filePaths);
        } else {

            this.presenter.mIView.hideProgressDialog();
            AddCampusPresenter presenter = this.presenter;
            Object view = presenter.mIView;

            ((AddOrModifyCampusActivity) view).onImageUploaded(AddCampusPresenter.getUploadUrls(presenter));
        }
    }

    @Override
    public void onFailure(@Nullable PutObjectRequest request, @Nullable ClientException clientExcepion, @Nullable ServiceException serviceException) {
        // A failed file ends the chain. No next upload starts, and the progress dialog is
        // hidden here.
        this.presenter.mIView.hideProgressDialog();
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
    }

    public final AddCampusPresenter presenter;
    public final long suffix;
    public final String fileName;
    public final List filePaths;

    public UploadFileCallback(AddCampusPresenter presenter, long suffix, String fileName, List filePaths) {
        this.presenter = presenter;
        this.suffix = suffix;
        this.fileName = fileName;
        this.filePaths = filePaths;
    }
}
