package unnamed;

import com.quasanix.common.base.IBaseView;

/**
 * View of OssUploadPresenter3: reloads after the images are up, shows upload errors.
 */
public interface OssUploadView extends IBaseView {
    void refreshData();

    void showError(String msg);
}
