/*
 * Binds each major to a row showing its name, an optional tag and its schooling length in years.
 * Every row also gets a click listener that carries that major.
 */
package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.FacultyMajorBean;
import com.quasanix.common.utils.StringUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 查看专业
 */

public final class FacultyMajorAdapter extends BaseQuickAdapter<FacultyMajorBean, BaseViewHolder> {

    @NotNull
    public final List<FacultyMajorBean> majors;

    /**
     * Static accessor for the adapter's mContext, which BaseQuickAdapter keeps protected, so code
     * outside the adapter can reach it.
     */
    public static final Context getContext(FacultyMajorAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull FacultyMajorBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        helper.setText(R.id.tv_major_name, item.getName());
        // The tag view is hidden when tags are empty, so a recycled row never shows the previous
        // major's tag.
        if (!StringUtils.isEmpty(item.getTags())) {
            helper.setVisible(R.id.tv_tag, true);
            helper.setText(R.id.tv_tag, item.getTags());
        } else {
            helper.setVisible(R.id.tv_tag, false);
        }

        // The length is followed by 年 (years), so a schooling length of 4 shows as 4年.
        helper.setText(R.id.tv_major_length, item.getSchoolingLength() + "年");
        helper.itemView.setOnClickListener(new FacultyMajorClickListener(this, item));
    }

    public FacultyMajorAdapter(@NotNull List<FacultyMajorBean> majors) {
        super(R.layout.item_faculty_major, majors);
        this.majors = majors;
    }
}
