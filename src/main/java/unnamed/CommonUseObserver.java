package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.quasanix.common.event.RefreshMyListEvent;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Reply to the common-use request sent from a club card's cover: on success the cover closes, nothing
 * stays selected and the club lists refresh.
 */
public final class CommonUseObserver extends BaseObserver {
    public final SocietyItemAdapter2 adapter;
    public final RelativeLayout cover;

    public CommonUseObserver(SocietyItemAdapter2 adapter, RxManager rxManager, RelativeLayout cover) {
        super(rxManager);
        this.adapter = adapter;
        this.cover = cover;
    }

    @Override
    public void onSuccess(Object result) {
        adapter.clearSelectedPosition();
        ToastUtils.showToast("操作成功");
        EventBus.getDefault().post(new RefreshMyListEvent(""));
        cover.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
