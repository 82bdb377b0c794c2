/*
 * Relays the login SDK's UI callbacks to the helper's callback, reached through the owning
 * TencentAuthListener. On completion it adds the owner's open id to the response JSON under
 * open_id before forwarding. Cancel and error pass straight through.
 */
package unnamed;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TencentLoginHelper.TencentAuthListener;

public class QqLoginUiListener implements IUiListener {

    public final TencentAuthListener owner;

    public QqLoginUiListener(TencentAuthListener tencentAuthListener) {
        this.owner = tencentAuthListener;
    }

    @Override
    public void onComplete(Object response) {
        try {
            // The response must be a JSONObject. If adding open_id throws JSONException, the
            // callback gets onError2 with a null error instead of onComplete2.
            JSONObject jsonObject = (JSONObject) response;
            jsonObject.put("open_id", owner.openId);
            owner.helper.callback.onComplete2(jsonObject);
        } catch (JSONException e) {
            owner.helper.callback.onError2((UiError) null);
        }
    }

    @Override
    public void onCancel() {
        owner.helper.callback.onCancel2();
    }

    @Override
    public void onError(UiError e) {
        owner.helper.callback.onError2(e);
    }
}
