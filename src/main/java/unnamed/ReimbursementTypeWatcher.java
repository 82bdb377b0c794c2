/*
 * Copies every edit of a text field into the reimbursement option bean the watcher was created
 * with, so the bean holds the field's latest text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.bean.ReimbursementOptionBean;

/**
 * @描述 EditText输入改变事件的处理逻辑
 */
public class ReimbursementTypeWatcher implements TextWatcher{

    public final ReimbursementAdapter2 owner;

    public final ReimbursementOptionBean bean;

    public ReimbursementTypeWatcher(ReimbursementAdapter2 owner, ReimbursementOptionBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    /**
     * Every edit is written to the bean, so clearing the field clears the type.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        bean.setReimbursementType(s.toString());
    }

    /**
     * Only onTextChanged acts; the other two callbacks are intentionally empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
