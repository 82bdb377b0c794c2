/*
 * Lists society permission entries, each a name with an on/off switch, under sticky headers. A
 * switch starts on only when the entry's selected flag is exactly "1". Its later changes go to a
 * PermissionSwitchListener bound to the adapter and that entry. Resource type codes starting with
 * "C" get header id 1 and all others get 2. Each header reads "功能设置-" followed by the resource
 * type of the row it is bound for.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.work.R;
import com.quasanix.work.bean.SocietyPermissionBean;
import com.suke.widget.SwitchButton;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class SocietyPermissionAdapter extends BaseQuickAdapter<SocietyPermissionBean, BaseViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    public SocietyPermissionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, final SocietyPermissionBean item) {
        holder.setText(R.id.name, item.getResourceName());
        SwitchButton switchButton = (SwitchButton) holder.getView(R.id.switchButton);
        String flag = item.getSelectedFlag();
        // A null flag, an empty flag or any other value such as "0" leaves the switch off.
        if (TextUtils.isEmpty(flag) || !"1".equals(flag)) {
            switchButton.setChecked(false);
        } else {
            switchButton.setChecked(true);
        }
        // Replaced right away by the listener set below
        switchButton.setOnCheckedChangeListener((button, isChecked) -> item.setChecked(isChecked));
        switchButton.setOnCheckedChangeListener(new PermissionSwitchListener(this, item));
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with equal ids share a header. So codes C1, C2, B1 give two headers, while
        // C1, B1, C2 give three. A null code throws here.
        return ((SocietyPermissionBean) this.mData.get(position)).getResourceTypeCode().startsWith("C") ? 1L : 2L;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        TextView textView = new TextView(this.mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, ScreenUtils.dp2px(this.mContext, 35.0f)));
        // 8388627 is START with CENTER_VERTICAL, and the text size below is 14 sp.
        textView.setGravity(8388627);
        textView.setPadding(ScreenUtils.dp2px(this.mContext, 15.0f), 0, 0, 0);
        textView.setTextColor(ResUtils.getColor(R.color.color_999999));
        textView.setTextSize(2, 14.0f);
        textView.setBackgroundColor(ResUtils.getColor(R.color.color_f5f5f5));
        return new SecondItemViewHolder(this, textView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        // The text comes from the resource type of the row at the given position, which stands for
        // its whole group.
        textView.setText("功能设置-" + ((SocietyPermissionBean) this.mData.get(position)).getResourceType());
    }
}
