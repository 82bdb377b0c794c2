/*
 * List adapter for picking one group leader. Each row shows a checkbox image that follows the
 * bean's select flag, the nickname, and an avatar loaded with Glide. updateSelected rewrites every
 * flag, so at most one row is selected afterward. getSelectedOne returns the first flagged row.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.common.bean.ChooseLeaderUserBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ChooseLeaderAdapter extends BaseQuickAdapter<ChooseLeaderUserBean, BaseViewHolder> {
    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable ChooseLeaderUserBean beans) {
        // A null bean leaves the row unbound; a null holder with a non-null bean throws.
        if (beans != null) {
            if (holder == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            holder.setImageResource(R.id.ivSelect, beans.isSelect() ? R.drawable.btn_checkbox_press : R.drawable.btn_checkbox_normal);
            holder.setText(R.id.tvName, beans.getNickName());
            // The default user icon stays visible until the avatar has loaded.
            Glide.with(this.mContext).load(beans.getShortCut()).apply((new RequestOptions()).placeholder(R.drawable.icon_default_user)).into((ImageView)holder.getView(R.id.ivAvatar));
        }
    }

    public ChooseLeaderAdapter() {
        super(R.layout.item_recommand_group_leader);
    }

    /**
     * Single choice: the row at position becomes the only selected one.
     */
    public final void updateSelected(int position) {
        // Every item is rewritten, so a position outside the list, such as -1, clears the
        // selection entirely.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }

    @Nullable
    public final ChooseLeaderUserBean getSelectedOne() {
        for (ChooseLeaderUserBean bean : getData()) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        // Null when no row is flagged, for example right after updateSelected(-1).
        return null;
    }
}
