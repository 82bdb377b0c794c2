/*
 * Observer bound to the main screen whose success and failure callbacks both do nothing, so any
 * result or error passes unhandled.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.MainActivity;

public class MainObserver extends BaseObserver {
  public final MainActivity activity;

  public MainObserver(MainActivity activity, RxManager manager) {
    super(manager);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
  }

  @Override
  public void onFailure(String code, String reason) {
  }
}
