/*
 * Receives the architecture list from a request tied to the activity's RxManager and puts it into
 * the delete screen's adapter. On failure it only shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.ArchitectureBean;
import com.quasanix.work.manager.activity.architecture.ArchitectureDeleteActivity;

import java.util.List;

public class ArchitectureListObserver extends BaseObserver<List<ArchitectureBean>> {
  public final ArchitectureDeleteActivity activity;

  public ArchitectureListObserver(ArchitectureDeleteActivity activity, RxManager mRxManager) {
    super(mRxManager);
    this.activity = activity;
  }

  @Override
  public void onSuccess(List<ArchitectureBean> list) {
    // setNewData replaces the adapter's whole data set rather than appending to it.
    ArchitectureDeleteActivity.getAdapter(activity).setNewData(list);
  }

  @Override
  public void onFailure(String code, String message) {
    ToastUtils.showToast(message);
  }
}
