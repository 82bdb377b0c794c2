/*
 * Handles a long press on a society list row by refreshing the previously selected row, marking
 * this row as selected, showing its icon overlay, and then calling either the common-use API or
 * the follow-status API depending on the adapter's mode. A row whose status is EXAM is left
 * unchanged. The holder and views are kept as fields for the response observers, which are given
 * this listener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.SchoolBelongSocietyBean;
import com.quasanix.md51schoollife.http.ApiService;

public class SocietyLongClickListener implements View.OnLongClickListener {


    public final SocietyListAdapter adapter;
    public final SchoolBelongSocietyBean bean;
    public final BaseViewHolder helper;
    public final RelativeLayout rl_icon;
    public final ImageView icon;
    public final TextView tvName;

    public SocietyLongClickListener(SocietyListAdapter adapter, SchoolBelongSocietyBean bean, BaseViewHolder helper, RelativeLayout rl_icon, ImageView icon, TextView tvName) {
        this.adapter = adapter;
        this.bean = bean;
        this.helper = helper;
        this.rl_icon = rl_icon;
        this.icon = icon;
        this.tvName = tvName;
    }

    @Override
    public boolean onLongClick(View v) {
        //先取消掉上一个点中的状态
        if (SocietyListAdapter.getSelectedPosition(adapter) >= 0) {
            // The old row is refreshed before the EXAM check, so this happens even when the press
            // is then ignored.
            adapter.notifyItemChanged(SocietyListAdapter.getSelectedPosition(adapter));
        }
        //如果为考试中则不执行任何操作
        if ("EXAM".equalsIgnoreCase(bean.getStatus())) {
            // Returning false leaves the long press unconsumed, so other handlers can still react
            // to it.
            return false;
        }
        //设置该位置被选中，并变为删除状态
        SocietyListAdapter.setSelectedPosition(adapter, helper.getAdapterPosition());
        rl_icon.setVisibility(View.VISIBLE);
        if (SocietyListAdapter.isCommonUse(adapter)) {
            //常用中的图标改成取消常用组织接口
            NetworkManager.getRetrofit()
                    .create(ApiService.class)
                    .checkCommonUse(bean.getId())
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new CoverSetObserver(this, SocietyListAdapter.getRxManager(adapter)));
        } else {
            //社团中的图标改成关注，取消关注社团接口
            NetworkManager.getRetrofit()
                    .create(ApiService.class)
                    .checkAttention(bean.getId(), UserManager.getUserInfo().getId(), "organization")
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new FollowStatusObserver(this, SocietyListAdapter.getRxManager(adapter)));
        }
        return true;
    }
}
