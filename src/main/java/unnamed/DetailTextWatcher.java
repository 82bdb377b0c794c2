/*
 * Text watcher for one reimbursement option's charge-details field: each change writes the field's
 * current text into the option bean, so the bean matches what the field shows.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quasanix.work.bean.ReimbursementOptionBean;

public class DetailTextWatcher implements TextWatcher {
    /**
     * The adapter reference is kept but not used by this watcher.
     */
    public final ReimbursementAdapter2 holder3;
    public final ReimbursementOptionBean option;

    public DetailTextWatcher(ReimbursementAdapter2 holder, ReimbursementOptionBean option) {
        holder3 = holder;
        this.option = option;
    }

    /**
     * Runs on every change, so the bean is updated as the user types, not only when editing ends.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text is written as an empty string, so clearing the field clears the option's
        // details.
        if (!TextUtils.isEmpty(s)) {
            option.setChargeDetails(s.toString());
        } else {
            option.setChargeDetails("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
