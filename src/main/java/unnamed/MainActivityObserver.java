/*
 * Observer tied to MainActivity whose success and failure callbacks both do nothing. It only hands
 * the RxManager to BaseObserver and keeps the activity.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.MainActivity;

public class MainActivityObserver extends BaseObserver {

  public final MainActivity activity;

  public MainActivityObserver(MainActivity activity, RxManager rxManager) {

    super(rxManager);
    this.activity = activity;
  }

  @Override public void onSuccess(Object value) {

  }

  @Override public void onFailure(String code, String msg) {

  }
}
