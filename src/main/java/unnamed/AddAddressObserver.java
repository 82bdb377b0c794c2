/*
 * Handles the result of an add-address request for AddAddressActivity, using the RxManager passed
 * to the BaseObserver constructor. Both outcomes hide the progress dialog. Success also broadcasts
 * an UpdateAddressEvent and closes the screen, while failure keeps the screen open and toasts the
 * server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.event.UpdateAddressEvent;
import com.quasanix.md51schoollife.modules.address.AddAddressActivity;

import org.greenrobot.eventbus.EventBus;

public class AddAddressObserver extends BaseObserver<String> {

  public final AddAddressActivity activity;

  public AddAddressObserver(AddAddressActivity activity, RxManager mRxManager) {
    super(mRxManager);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result) {
    activity.hideProgressDialog();
    // Posted before finish(), so any EventBus subscriber learns of the new address even though
    // this screen is about to close.
    EventBus.getDefault().post(new UpdateAddressEvent("success"));
    activity.finish();
  }

  @Override
  public void onFailure(String code, String msg) {
    activity.hideProgressDialog();
    ToastUtils.showToast(msg);
  }
}
