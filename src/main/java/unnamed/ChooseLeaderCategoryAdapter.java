/*
 * Binds each category bean to a row built from the leader category item layout. The row's title is
 * the category value followed by its count in full-width parentheses.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.common.bean.ChooseLeaderUserCategoryBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ChooseLeaderCategoryAdapter extends BaseQuickAdapter<ChooseLeaderUserCategoryBean, BaseViewHolder> {
    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable ChooseLeaderUserCategoryBean bean) {
        // A null holder throws a NullPointerException through Intrinsics rather than skipping the
        // row.
        if (holder == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            int titleId = R.id.tvTitle;
            StringBuilder builder = new StringBuilder();
            // A null bean fails the same way before any text is set.
            if (bean == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // For example, value Teachers and count 3 give Teachers（3）.
            holder.setText(titleId, builder.append(bean.getCategoryValue()).append('（').append(bean.getNum()).append('）').toString());
        }
    }

    public ChooseLeaderCategoryAdapter() {
        super(R.layout.item_recommand_group_leader_category);
    }
}
