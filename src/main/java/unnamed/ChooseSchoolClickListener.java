/*
 * Debounced click handler that passes each click it lets through to the activity's onViewClicked,
 * so the activity decides what the clicked view does; DebouncingOnClickListener calls doClick only
 * for clicks that pass its debounce.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.ChooseShoppingSchoolActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ChooseShoppingSchoolActivity_ViewBinding;

public class ChooseSchoolClickListener extends DebouncingOnClickListener {
   public final ChooseShoppingSchoolActivity_ViewBinding binding;
   public final ChooseShoppingSchoolActivity activity;

   public ChooseSchoolClickListener(ChooseShoppingSchoolActivity_ViewBinding binding, ChooseShoppingSchoolActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
