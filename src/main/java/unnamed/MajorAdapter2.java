/*
 * Binds each major entry to a row of item_major_layout, showing the major's name and its schooling
 * length.
 */
package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorDtlBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MajorAdapter2 extends BaseQuickAdapter<MajorDtlBean, BaseViewHolder> {
    @NotNull
    public Context context;

    public MajorAdapter2(@NotNull Context context) {
        // The row layout is fixed here, so every item uses the same view.
        super(R.layout.item_major_layout);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MajorDtlBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "data");
        helper.setText(R.id.tvMajorName, item.getName());
        // Wraps the length in the labels around it; for example, a length of 4 shows 学制：4年.
        helper.setText(R.id.tvReformYear, "学制：" + item.getSchoolingLength() + "年");
    }
}
