package unnamed;

import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.SplashActivity;

/**
 * 刷新用户信息
 *
 */
public class SplashUserInfoObserver extends BaseObserver<UserInfoBean> {
  public final SplashActivity activity;

  public SplashUserInfoObserver(SplashActivity activity, RxManager mRxManager) {
    super(mRxManager);
    this.activity = activity;
  }

  /**
   * Saves the refreshed user info exactly as returned.
   */
  @Override
  public void onSuccess(UserInfoBean data) {
    UserManager.saveUserInfo(data);
  }

  /**
   * Only an expired login (code 401) logs the user out; any other failure keeps the session.
   */
  @Override
  public void onFailure(String code, String errorMsg) {
    if ("401".equals(code)) {
      UserManager.logout();
    }
  }
}
