/*
 * Shop tab list adapter. One tab is highlighted with white text on a yellow background, and the
 * others show dark text on a light background.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.md51schoollife.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ShopTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Position of the highlighted tab. It starts at 0, so the first tab is highlighted until it is
     * set.
     */
    public int selectedPosition;

    public ShopTabAdapter() {
        super(R.layout.item_shop_tab);
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // The whole list is redrawn, so both the old and the new selected tab update.
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull String item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The selected tab is found by comparing the holder's adapter position with
        // selectedPosition.
        if (helper.getAdapterPosition() == this.selectedPosition) {
            helper.setTextColor(R.id.tv_tab, ResUtils.getColor(com.quasanix.chat.R.color.color_ffffff));
            helper.setBackgroundRes(R.id.tv_tab, R.drawable.app_bg_yellow_radius_7);
        } else {
            helper.setBackgroundRes(R.id.tv_tab, R.drawable.app_bg_f7f7f7_radius_7);
            helper.setTextColor(R.id.tv_tab, ResUtils.getColor(com.lzy.imagepicker.R.color.color_333333));
        }

        // The label text is set for every tab, selected or not.
        helper.setText(R.id.tv_tab, item);
    }
}
