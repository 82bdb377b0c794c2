/*
 * Handles the reason strings fetched for an order action inside OrderListAdapter. On success it
 * hides the progress dialog through the adapter's callback and wraps each string as an unselected
 * OrderReasonBean. It then fills the reason RecyclerView with a vertical list and a selector
 * adapter, dims the window, and shows the reason popup at the bottom of the screen. On failure it
 * hides the dialog and toasts the message.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.OrderReasonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 打开弹窗
 **/
public class ReasonListObserver extends BaseObserver<List<String>> {
    public final OrderListAdapter popup;

    public ReasonListObserver(OrderListAdapter popup, RxManager rxManager) {
        super(rxManager);
        this.popup = popup;
    }

    @Override
    public void onSuccess(List<String> list) {
        // The progress dialog is closed first on both the success and the failure path, so it is
        // not left over the popup or the toast.
        OrderListAdapter.getCallback(popup).onRefresh();
        List<OrderReasonBean> datas = new ArrayList<>();
        for (String str : list) {
            OrderReasonBean bean = new OrderReasonBean(str, false);
            datas.add(bean);
        }
        //设置布局管理者
        OrderListAdapter.getReasonRecyclerView(popup).setLayoutManager(new LinearLayoutManager(OrderListAdapter.getBaseContext(popup)));
        //设置适配器
        OrderListAdapter.getReasonRecyclerView(popup).setAdapter(OrderListAdapter.createReasonSelector(popup, datas));
        // Dims the window with the value 0.6 before the popup appears. The popup is anchored to
        // the decor view, which requires the stored context to be an Activity for both casts.
        OrderListAdapter.dimWindow(popup, (Activity) OrderListAdapter.getActivityContext(popup), 0.6f);
        OrderListAdapter.getReasonPopup(popup).showAtLocation(((Activity) OrderListAdapter.getActivityContext(popup)).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onFailure(String code, String msg) {
        OrderListAdapter.getCallback(popup).onRefresh();
        ToastUtils.showToast(msg);
    }
}
