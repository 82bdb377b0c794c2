/*
 * Keeps one reimbursement option's money text in its bean and asks for the total to be recomputed
 * after every edit of the bound field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.bean.ReimbursementOptionBean;
import com.quasanix.work.event.ComputeTotalEvent;

import org.greenrobot.eventbus.EventBus;

public class ReimbursementMoneyWatcher implements TextWatcher {
   public final ReimbursementOptionBean bean;
   public final ReimbursementAdapter owner;

   public ReimbursementMoneyWatcher(ReimbursementAdapter owner, ReimbursementOptionBean bean) {
      this.owner = owner;
      this.bean = bean;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      // The text is stored trimmed and without parsing: " 12.5 " becomes "12.5", and clearing the
      // field stores an empty string.
      this.bean.setReimbursementMoney(text.toString().trim());
      // An event is posted on each change, so the total follows every keystroke.
      EventBus.getDefault().post(new ComputeTotalEvent());
   }
}
