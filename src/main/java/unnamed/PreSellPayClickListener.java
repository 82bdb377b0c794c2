/*
 * Click handler for the pre-sell pay screen built on ButterKnife's DebouncingOnClickListener,
 * which collapses rapid repeated clicks into one. doClick forwards each accepted click to the
 * activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.PreSellPayActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.PreSellPayActivity_ViewBinding;

public class PreSellPayClickListener extends DebouncingOnClickListener {
    public final PreSellPayActivity_ViewBinding binding;
    public final PreSellPayActivity activity;

    public PreSellPayClickListener(PreSellPayActivity_ViewBinding binding, PreSellPayActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
