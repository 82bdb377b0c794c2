/*
 * Handles the UploadConfigBean response for a VideoDetailFragment. On success it passes the bean
 * to the fragment's static startStsPlaybackFor, and on failure it shows the returned message as a
 * toast.
 */
package unnamed;

import com.lzy.imagepicker.bean.UploadConfigBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

public class VideoDetailObserver extends BaseObserver<UploadConfigBean> {
  public final VideoDetailFragment fragment;

  public VideoDetailObserver(VideoDetailFragment fragment, RxManager mRxManager) {
    super(mRxManager);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(UploadConfigBean bean) {
    VideoDetailFragment.startStsPlaybackFor(fragment, bean);
  }

  @Override
  public void onFailure(String code, String message) {
    ToastUtils.showToast(message);
  }
}
