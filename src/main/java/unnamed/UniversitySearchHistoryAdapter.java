/*
 * BaseQuickAdapter for a ranked university search list. The first three rows get medal-style badge
 * backgrounds with no number, later rows get a plain badge with their 1-based rank, and each row
 * shows the school name passed through StringUtils.getLimitedString with a limit of 6.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.UniversitySearchBean;
import com.quasanix.common.utils.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UniversitySearchHistoryAdapter extends BaseQuickAdapter<UniversitySearchBean, BaseViewHolder> {
    
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull UniversitySearchBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The rank comes from the row's position in the whole adapter, not from the item itself.
        int position = helper.getAdapterPosition();
        // Rows are recycled, so the text is cleared first; otherwise a reused rank-4 row would
        // keep "4" under a medal background.
        helper.setText(R.id.tv_index, "");
        if (position == 0) {
            helper.setBackgroundRes(R.id.tv_index, R.drawable.icon_hot_search_one);
        } else if (position == 1) {
            helper.setBackgroundRes(R.id.tv_index, R.drawable.icon_hot_search_two);
        } else if (position == 2) {
            helper.setBackgroundRes(R.id.tv_index, R.drawable.icon_hot_search_three);
        } else {
            helper.setBackgroundRes(R.id.tv_index, R.drawable.bg_hot_low);
            // Numbering starts at 1, so position 3 shows "4". Medal rows keep the text cleared above.
            helper.setText(R.id.tv_index, String.valueOf(position + 1));
        }

        helper.setText(R.id.tv_name, StringUtils.getLimitedString(item.getSchoolName(), 6, true));
    }

    /**
     * The row layout id is passed to the base class, which inflates it for each row.
     */
    public UniversitySearchHistoryAdapter() {
        super(R.layout.item_univeristy_search_history);
    }
}
