package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.order.FundFlowActivity;
import com.quasanix.md51schoollife.modules.order.FundFlowActivity_ViewBinding;

/**
 * Fund flow back click: DebouncingOnClickListener drops rapid repeat clicks, then the view goes to the activity.
 */
public class FundFlowClickListener extends DebouncingOnClickListener {
    public final FundFlowActivity_ViewBinding binding;
    public final FundFlowActivity activity;

    public FundFlowClickListener(FundFlowActivity_ViewBinding binding, FundFlowActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
