/*
 * Keeps a reimbursement item's amount in step with its input field. On each text change, the
 * trimmed text becomes the item's amount and an event is posted that asks for the total to be
 * recomputed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.bean.ReimbursementOptionBean;
import com.quasanix.work.event.ComputeTotalEvent;

import org.greenrobot.eventbus.EventBus;

public class ReimbursementTextWatcher3 implements TextWatcher {
    public final ReimbursementAdapter2 owner;
    public final ReimbursementOptionBean bean;

    public ReimbursementTextWatcher3(ReimbursementAdapter2 reimbursementAdapter2, ReimbursementOptionBean optionBean) {
        this.owner = reimbursementAdapter2;
        this.bean = optionBean;
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The amount is stored as a string without parsing, so an empty or non-numeric entry
        // reaches the bean as it is.
        bean.setReimbursementMoney((s.toString().trim()));
        EventBus.getDefault().post(new ComputeTotalEvent());
    }
}
