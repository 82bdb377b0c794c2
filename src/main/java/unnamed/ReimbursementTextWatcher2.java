/*
 * Copies the field's text into the bean's reimbursement type on every change; the before and after
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.bean.ReimbursementOptionBean;

public class ReimbursementTextWatcher2 implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit is written straight into the bean, so clearing the field clears the type.
        bean.setReimbursementType(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Each watcher is bound to one bean, so edits land only in that bean.
     */
    public ReimbursementTextWatcher2(ReimbursementAdapter presenter, ReimbursementOptionBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    public final ReimbursementAdapter presenter;
    public final ReimbursementOptionBean bean;
}
