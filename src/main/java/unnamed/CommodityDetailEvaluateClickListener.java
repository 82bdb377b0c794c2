/*
 * Sends taps on a commodity detail view to the activity's shared onViewClicked handler, passing
 * the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity_ViewBinding;

public class CommodityDetailEvaluateClickListener extends DebouncingOnClickListener {
    public final CommodityDetailActivity_ViewBinding binding;
    public final CommodityDetailActivity activity;

    public CommodityDetailEvaluateClickListener(CommodityDetailActivity_ViewBinding outer, CommodityDetailActivity activity) {
        this.binding = outer;
        this.activity = activity;
    }

    /**
     * The debouncing base calls doClick only when no earlier debounced tap is still pending, so
     * quick double taps act once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
