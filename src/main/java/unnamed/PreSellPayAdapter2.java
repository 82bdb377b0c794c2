/*
 * List adapter for pre-sale payment phases, binding each PreSellPayBean into
 * item_pre_sell_pay_layout as a time range and a price.
 */
package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PreSellPayBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PreSellPayAdapter2 extends BaseQuickAdapter<PreSellPayBean, BaseViewHolder> {

    @NotNull
    public Context context;

    public PreSellPayAdapter2(@NotNull Context context) {
        super(R.layout.item_pre_sell_pay_layout);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull PreSellPayBean data) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Values are joined as given, with no formatting: a begin of 09:00 and an end of 18:00
        // show as 09:00 - 18:00, and a price of 99 shows as ¥99.
        helper.setText(R.id.tvPhaseTime, data.getBeginTime() + " - " + data.getEndTime());
        helper.setText(R.id.tvPhasePrice, "¥" + data.getPrice());
    }
}
