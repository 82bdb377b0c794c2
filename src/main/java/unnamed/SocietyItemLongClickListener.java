/*
 * Handles a long press on a society list item by making it the adapter's one selected item. It
 * redraws the previously selected row, posts a RefreshCoverEvent with the item's show type,
 * records the new position, shows the item's layout, and runs the common-use or attention check
 * that fills the icon and label. An item with no id is ignored and the press is not consumed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.event.RefreshCoverEvent;
import com.quasanix.common.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class SocietyItemLongClickListener implements View.OnLongClickListener {
    public final SocietyItemAdapter2 adapter;

    public final SocietyItemInfoBean bean;

    public final BaseViewHolder holder;

    public final RelativeLayout layout;

    public final ImageView icon;

    public final TextView label;

    public SocietyItemLongClickListener(SocietyItemAdapter2 adapter, SocietyItemInfoBean bean, BaseViewHolder holder, RelativeLayout layout, ImageView icon, TextView label) {
        super();
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
        this.layout = layout;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public boolean onLongClick(View v) {
        if (StringUtils.isEmpty(bean.getId())){
            return false;
        }
        // A value of -1 means nothing is selected; otherwise the old row is rebound.
        if (SocietyItemAdapter2.accessSelectedPosition(adapter) > -1){
            adapter.notifyItemChanged(SocietyItemAdapter2.accessSelectedPosition(adapter));
        }
        if (!StringUtils.isEmpty(bean.getShowType())){
            EventBus.getDefault().post(new RefreshCoverEvent(bean.getShowType()));
        }else{
            // A missing show type is posted as an empty string, never as null.
            EventBus.getDefault().post(new RefreshCoverEvent(""));
        }
        SocietyItemAdapter2.accessSetSelectedPosition(adapter, holder.getAdapterPosition());
        layout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getShowType())) {
            switch (bean.getShowType()) {
                // commonUse and joined both use the common-use check, and attentions and a missing
                // show type use the attention check; any other value only shows the layout.
                case "commonUse":
                case "joined":
                    SocietyItemAdapter2.accessCheckCommonUse(adapter, bean.getId(), icon, label);
                    break;
                case "attentions":
                    SocietyItemAdapter2.accessCheckAttention(adapter, bean.getId(), icon, label);
                    break;
                default:
            }
        } else {
            SocietyItemAdapter2.accessCheckAttention(adapter, bean.getId(), icon, label);
        }
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
