/*
 * Binds each entry to a row with a rank badge chosen by position and a name shortened by
 * StringUtils.getLimitedString.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorDtlBean;
import com.quasanix.common.utils.StringUtils;

import org.jetbrains.annotations.NotNull;

public final class SchoolSearchHistoryAdapter extends BaseQuickAdapter<MajorDtlBean, BaseViewHolder> {
    public SchoolSearchHistoryAdapter() {
        super(R.layout.item_univeristy_search_history);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MajorDtlBean item) {
        // Cleared on every bind, because a recycled row may still show the number from an earlier
        // binding.
        helper.setText(R.id.tv_index, "");
        // The rank follows the row's adapter position, not any field of the item, so reordering
        // the data changes the badges.
        switch (helper.getAdapterPosition()) {
            case 0:
                helper.setBackgroundRes(R.id.tv_index, R.drawable.icon_hot_search_one);
                break;
            case 1:
                helper.setBackgroundRes(R.id.tv_index, R.drawable.icon_hot_search_two);
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_index, R.drawable.icon_hot_search_three);
                break;
            default:
                // Positions from 3 on show a 1-based rank, so position 3 shows "4". The text is
                // cleared above, so the first three rows show only their badge.
                helper.setBackgroundRes(R.id.tv_index, R.drawable.bg_hot_low);
                helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1));
                break;
        }

        helper.setText(R.id.tv_name, StringUtils.getLimitedString(item.getName(), 6, true));
    }
}
