/*
 * Butter Knife click listener that forwards a debounced click, with the clicked view, to the
 * activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.ChooseShoppingSchoolActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ChooseShoppingSchoolActivity_ViewBinding;

public class ShoppingSchoolClickListener extends DebouncingOnClickListener {
    public final ChooseShoppingSchoolActivity_ViewBinding binding;
    public final ChooseShoppingSchoolActivity activity;

    public ShoppingSchoolClickListener(ChooseShoppingSchoolActivity_ViewBinding binding,
            ChooseShoppingSchoolActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The DebouncingOnClickListener base class calls doClick only for the clicks it lets through,
     * so fast repeat taps do not reach onViewClicked.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
