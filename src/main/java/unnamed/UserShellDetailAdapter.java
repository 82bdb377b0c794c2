/*
 * Renders one row per record in the list: title, order number, creation time and a signed, colored
 * change amount.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.UserShellInfoBean;

import java.util.List;

public class UserShellDetailAdapter extends BaseQuickAdapter<UserShellInfoBean.ShellDetailsBean.RecordsBean,BaseViewHolder> {

    public UserShellDetailAdapter(@Nullable List<UserShellInfoBean.ShellDetailsBean.RecordsBean> data) {
        super(R.layout.recycler_item_shell_detail,data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserShellInfoBean.ShellDetailsBean.RecordsBean item) {
        // TextUtils.isEmpty treats null as empty, so setGone gets false for a null or empty order
        // number and true otherwise.
        if(TextUtils.isEmpty(item.getOrderNo()))
        {
            helper.setGone(R.id.tv_order_no,false);
        }
        else
        {
            helper.setGone(R.id.tv_order_no,true);
        }
        // The order number text is set even when that view is hidden, formatted through the
        // order_no string resource.
        helper.setText(R.id.tv_title,item.getDescribeReason().getText())
                .setText(R.id.tv_order_no,mContext.getString(R.string.order_no,item.getOrderNo()))
                .setText(R.id.tv_date,item.getCreateTime());
        // The constant-first equals keeps a null gain from throwing; anything other than exactly
        // "IN", null included, gets a minus sign and color_333333. For example, gain "IN" with
        // change 1500 shows "+" followed by num2thousand's form of 1500.
        if("IN".equals(item.getGain()))
        {
            helper.setText(R.id.tv_num,"+"+StringUtils.num2thousand(item.getChangeNumber()))
                    .setTextColor(R.id.tv_num,mContext.getResources().getColor(R.color.color_f24724));
        }
        else
        {
            helper.setText(R.id.tv_num,"-"+StringUtils.num2thousand(item.getChangeNumber()))
                    .setTextColor(R.id.tv_num,mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
