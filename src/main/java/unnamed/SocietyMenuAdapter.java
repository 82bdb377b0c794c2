/*
 * Fills each tile from a SocietyMenuBean with the fixed item_work_society_menu layout, setting
 * icon, title and badge text.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.SocietyMenuBean;

import java.util.List;

/**
 * Menu tiles of the school affairs page: icon, title and, when set, a count badge.
 */
public class SocietyMenuAdapter extends BaseQuickAdapter<SocietyMenuBean, BaseViewHolder> {
    public SocietyMenuAdapter(List<SocietyMenuBean> data) {
        super(R.layout.item_work_society_menu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SocietyMenuBean item) {
        helper.setImageResource(R.id.iv_icon, item.getResId());
        helper.setText(R.id.tv_title, item.getTitleId());
        String num = item.getNoticeNum();
        helper.setText(R.id.tv_num, num);
        // The badge text is always set, but the view stays visible only for non-empty values other
        // than "0": "3" shows, while "0", "" or null is gone.
        helper.setGone(R.id.tv_num, !TextUtils.isEmpty(num) && !"0".equals(num));
    }
}
