/*
 * Extends Butter Knife's DebouncingOnClickListener, whose onClick calls doClick only while its
 * enabled flag is set. That flag is static and is reset by a runnable posted to the view. One
 * accepted click therefore blocks every debounced listener until the next main-loop pass. The
 * doClick here passes the view to CommodityDetailActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity_ViewBinding;

public class CommodityDetailBackBlackClickListener extends DebouncingOnClickListener {

    /**
     * Stored at construction; no code in this class reads it.
     */
    public final CommodityDetailActivity_ViewBinding binding;
    public final CommodityDetailActivity activity;

    public CommodityDetailBackBlackClickListener(
            CommodityDetailActivity_ViewBinding commodityDetailActivity_viewBinding,
            CommodityDetailActivity commodityDetailActivity) {

        binding = commodityDetailActivity_viewBinding;
        activity = commodityDetailActivity;
    }

    /**
     * Butter Knife's DebouncingOnClickListener passes on only the first click in a short window,
     * so rapid taps reach onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
