/*
 * Debounced click handler set up by the goods search screen's view binding. Each click that gets
 * past the debounce calls the activity's no-argument onViewClicked, so the clicked view is dropped
 * and every view bound to this listener runs the same action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.home.ui.activity.SearchPlantGoodsActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.SearchPlantGoodsActivity_ViewBinding;

/**
 * Sends the cancel click to the goods search screen's onViewClicked.
 */
public class SearchPlantGoodsCancelClickListener extends DebouncingOnClickListener {
    public final SearchPlantGoodsActivity_ViewBinding binding;
    public final SearchPlantGoodsActivity activity;

    public SearchPlantGoodsCancelClickListener(SearchPlantGoodsActivity_ViewBinding binding, SearchPlantGoodsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
