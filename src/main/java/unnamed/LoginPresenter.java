package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.ThirdpartLoginRequest;
import com.quasanix.md51schoollife.bean.request.LoginRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;

/**
 * 登录: SMS code, code login (optionally binding a QQ/WeChat openId), one-click and third-party
 * login, then the user info that ends the flow.
 */
public class LoginPresenter extends BasePresenter<LoginActivity> {

    public ApiService api() {
        return NetworkManager.getRetrofit().create(ApiService.class);
    }

    /**
     * 发送验证码, then the code page opens.
     */
    public void sendCode(String mobile) {
        api().getCode(mobile).compose(RxHelper.applySchedulers()).subscribe(new CallbackObserver(this, mRxManager));
    }

    /**
     * 重新发送验证码 from the code page, which restarts its countdown.
     */
    public void sendCodeAgain(String mobile) {
        api().getCode(mobile).compose(RxHelper.applySchedulers()).subscribe(new RefreshObserver(this, mRxManager));
    }

    public void loginWithMobile(String mobile, String code) {
        mIView.showProgressDialog("正在登录...");
        api().loginByMobile(new LoginRequest(mobile, code)).compose(RxHelper.applySchedulers()).subscribe(new LoginObserver(this, mRxManager));
    }

    /**
     * Code login that also binds the QQ/WeChat account (type, openId) to the mobile number.
     */
    public void loginWithMobileExtended(String mobile, String code, String type, String openId) {
        mIView.showProgressDialog("正在登录...");
        api().loginByMobile(new LoginRequest(mobile, code, type, openId)).compose(RxHelper.applySchedulers()).subscribe(new LoginObserver(this, mRxManager));
    }

    /**
     * 一键登录 with the carrier token of the phone-number auth SDK.
     */
    public void loginFast(String token) {
        mIView.showProgressDialog("正在登录...");
        api().fastLogin(new LoginRequest(token)).compose(RxHelper.applySchedulers()).subscribe(new LoginObserver3(this, mRxManager));
    }

    public void loginThirdPart(String openId, String type) {
        mIView.showProgressDialog("正在登录...");
        api().thirdpartLogin(new ThirdpartLoginRequest(openId, type)).compose(RxHelper.applySchedulers()).subscribe(new LoginObserver2(this, mRxManager));
    }

    public void fetchUserInfo() {
        api().getUserInfo().compose(RxHelper.applySchedulers()).subscribe(new BaseObserver<UserInfoBean>(mRxManager) {
            @Override
            public void onSuccess(UserInfoBean userInfo) {
                mIView.navigateAfterLogin(userInfo);
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }
}
