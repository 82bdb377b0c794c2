/*
 * Binds each PreSellBean to one pre-sale phase row, showing its time span and price.
 */
package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PreSellBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PreSellAdapter extends BaseQuickAdapter<PreSellBean, BaseViewHolder> {
    @NotNull
    public Context context;

    public PreSellAdapter(@NotNull Context context) {
        // BaseQuickAdapter inflates this one layout for every row.
        super(R.layout.item_goods_dtl_pre_sell_layout);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public void convert(@NotNull BaseViewHolder helper, @NotNull PreSellBean data) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Example: begin "A" and end "B" show as "A - B", and a price of 99 shows as the ¥ sign
        // followed by 99. A null value prints as the text null.
        helper.setText(R.id.tvPhaseTime, data.getBeginTime() + " - " + data.getEndTime());
        helper.setText(R.id.tvPhasePrice, "\u00a5" + data.getPrice());
    }
}
