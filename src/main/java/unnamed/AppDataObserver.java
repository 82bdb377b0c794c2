/*
 * Handles the response that carries device and session identifiers. On success it stores the four
 * values in Hawk under fixed keys, then posts a user data refresh event and a network retry event
 * on the default EventBus. On failure it only shows the server message as a toast.
 */
package unnamed;

import com.quasanix.common.event.RefreshUserDataEvent;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.AppDSBean;
import com.quasanix.md51schoollife.event.RetryNetEvent;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 保存设备和会话数据，并通知刷新
 **/
public class AppDataObserver extends BaseObserver<AppDSBean> {

    public final MainActivity activity;

    public AppDataObserver(MainActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppDSBean bean) {
        // The values are stored before either event is posted, so any subscriber that reads these
        // keys in response already sees the new values.
        Hawk.put("deviceId", bean.getDeviceId());
        Hawk.put("sessionId", bean.getSessionId());
        Hawk.put("deviceRegisterTimeStr", bean.getDeviceRegisterTimeStr());
        Hawk.put("sessionRegisterTimeStr", bean.getSessionRegisterTimeStr());

        EventBus.getDefault().post(new RefreshUserDataEvent());
        EventBus.getDefault().post(new RetryNetEvent());
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
