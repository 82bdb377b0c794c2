/*
 * Wraps QQ login through the Tencent SDK. The object it is built with must be a Context, an
 * Activity and a TencentCallback at once. loginOrLogout starts authorization. The host must
 * forward onActivityResult so the SDK can report back to the inner listener. That listener saves
 * the openid and token and then requests the user profile.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentLoginHelper {

    public Tencent tencent;
    public TencentAuthListener listener;
    public com.tencent.connect.UserInfo userInfo;
    public Context context;
    public Activity activity;

    public TencentCallback callback;

    /**
     * The object is cast three times, so a target missing any of the three types throws
     * ClassCastException.
     */
    public TencentLoginHelper(Object target){
        this.context = (Context) target;
        this.activity = (Activity) target;
        this.callback = (TencentCallback) target;
        initTencent();
    }

    /**
     * With a valid session it logs out and calls itself. The second call finds no session and
     * starts a login with scope "all", so each call ends in a new login.
     */
    public void loginOrLogout() {
        if (!tencent.isSessionValid()) {
            tencent.login(activity, "all", listener);
        } else {
            tencent.logout(context);
            loginOrLogout();
        }
    }

    /**
     * A new listener is made on every call, but the Tencent instance is created only once.
     */
    public final void initTencent() {
        listener = new TencentAuthListener();
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        }
    }


    /**
     * Must be called from the host activity's onActivityResult, or login results never reach the
     * listener.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    /**
     * Inner listener that reads the outer helper's tencent, callback, context and userInfo fields.
     */
    class TencentAuthListener implements IUiListener {
        public final TencentLoginHelper helper = TencentLoginHelper.this;
        public String openId;

        @Override
        public void onComplete(Object value) {
            // The profile request runs only when parsing set an openid; a parse failure has
            // already reported an error.
            parseAuthResult(value);
            if (openId != null) {
                fetchUserInfo();
            }
        }

        @Override
        public void onError(UiError uiError) {
            callback.onError2( uiError);
        }

        @Override
        public void onCancel() {
            callback.onCancel2();
        }

        /**
         * Reads openid, access_token and expires_in from the response JSON. If any key is missing,
         * openId is cleared and onError2 is called with null.
         */
        public final void parseAuthResult(Object value) {
            JSONObject json = (JSONObject) value;
            try {
                openId = json.getString("openid");
                String accessToken = json.getString("access_token");
                String expires = json.getString("expires_in");
                tencent.setOpenId(openId);
                tencent.setAccessToken(accessToken, expires);
            } catch (JSONException e) {
                openId = null;
                callback.onError2( null);
            }

        }

        /**
         * Builds UserInfo from the token just stored and requests the profile, with results going
         * to QqLoginUiListener.
         */
        public final void fetchUserInfo() {
            QQToken qqToken = tencent.getQQToken();
            userInfo = new com.tencent.connect.UserInfo(context, qqToken);
            userInfo.getUserInfo(new QqLoginUiListener(this));
        }

    }


    /**
     * Methods the host implements to receive the login cancel, error and completion results.
     */
    public interface TencentCallback{
        void onCancel2();

        void onError2(UiError uiError);

        void onComplete2(JSONObject jsonObject);
    }
}
