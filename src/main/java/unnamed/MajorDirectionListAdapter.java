/*
 * Lists major directions, and each row holds a nested horizontal list of its direction groups
 * built from the row's bean. Taps on a group leave through OnDirectionSelectedListener, which the
 * caller sets after construction with setItemActionListener.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.DirectionGroupBean;
import com.quasanix.aspiration.bean.MajorDirectionBean;

/**
 * 专业方向列表：每个方向显示名称和它的助学团，点某个助学团交给 itemActionListener。
 */
public final class MajorDirectionListAdapter extends BaseQuickAdapter<MajorDirectionBean, BaseViewHolder> {
    /**
     * Stays null until setItemActionListener is called. MajorItemActionListener is one
     * implementation.
     */
    public OnDirectionSelectedListener itemActionListener;

    public MajorDirectionListAdapter(Context context) {
        super(R.layout.item_aspiration_major_direction);
    }

    public final void setItemActionListener(OnDirectionSelectedListener listener) {
        this.itemActionListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, MajorDirectionBean item) {
        helper.setText(R.id.tv_direction, item.getDirectionName());
        RecyclerView groupList = (RecyclerView) helper.getView(R.id.recyclerViewSub);
        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // shows the groups of the direction it showed before.
        groupList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        DirectionGroupAdapter groupAdapter = new DirectionGroupAdapter(item.getDirectionGroups());
        groupList.setAdapter(groupAdapter);
        // The lambda reads itemActionListener when the click happens, not when the row is bound. A
        // listener set later still gets clicks, and with none set the clicks are dropped.
        groupAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (itemActionListener != null) {
                // position indexes this row's inner group list, not the outer direction list. The
                // cast needs the inner adapter to hold DirectionGroupBean items.
                itemActionListener.onDirectionSelected((DirectionGroupBean) adapter.getItem(position), position);
            }
        });
    }

    public interface OnDirectionSelectedListener {
        void onDirectionSelected(DirectionGroupBean directionGroupBean, int position);
    }
}
