/*
 * Shows an editable list of reimbursement entries whose amount, type and detail fields write edits
 * back to their bean through text watchers. For each row, convert sets the title and delete button
 * from the entry count, then rebinds each field. The watcher kept in the field's tag is removed
 * before the row's text is set, so a recycled view does not feed the new item's text to the
 * previous item. A fresh watcher for this item is then stored and attached.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.ReimbursementOptionBean;

import java.util.List;

public class ReimbursementAdapter extends BaseQuickAdapter<ReimbursementOptionBean, BaseViewHolder> {

    public ReimbursementAdapter(@Nullable List<ReimbursementOptionBean> data) {
        super(R.layout.item_reimburse_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReimbursementOptionBean item) {
        int itemSize = getData().size();
        TextView tvDel = helper.getView(R.id.tvDel);
        TextView tvTitle = helper.getView(R.id.tvReimDetail);
        // With more than one entry, rows are numbered from 1 by adapter position, so the second
        // row reads 报销明细(2), and delete is shown. A single entry gets the plain title and no
        // delete.
        if (itemSize > 1) {
            tvTitle.setText(new StringBuilder().append("报销明细(")
                    .append(helper.getAdapterPosition() + 1).append(")").toString());
        } else {
            tvTitle.setText("报销明细");
        }
        if (itemSize > 1) {
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvDel.setVisibility(View.GONE);
        }
        // Delete taps are reported to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tvDel);
        EditText monEditText = helper.getView(R.id.ed_money);
        bindMoneyField(monEditText, item,helper.getAdapterPosition());
        EditText typeEditText = helper.getView(R.id.ed_type);
        String reimType = TextUtils.isEmpty(item.getReimbursementType()) ? "" : item.getReimbursementType();
        detachWatcher(typeEditText, R.id.ed_type);
        typeEditText.setText(reimType);
        bindTypeField(typeEditText, item,helper.getAdapterPosition());
        EditText detailEditText = helper.getView(R.id.ed_detail);
        String detail = TextUtils.isEmpty(item.getChargeDetails()) ? "" : item.getChargeDetails();
        detachWatcher(detailEditText, R.id.ed_detail);
        detailEditText.setText(detail);
        bindDetailField(detailEditText,item,helper.getAdapterPosition());
    }

    public void bindMoneyField(EditText editText, ReimbursementOptionBean item, int position)
    {
        // Filters go on first, so the stored amount set below is also held to two decimals and six
        // characters.
        InputFilter[] inputFilters = new InputFilter[]{new DecimalInputFilter(2),new InputFilter.LengthFilter(6)};
        editText.setFilters(inputFilters);
        ReimbursementMoneyWatcher watcher   = new ReimbursementMoneyWatcher(this, item);
        detachWatcher(editText, R.id.ed_money);
        // An empty amount is cleared before the watcher is attached, while a stored amount is set
        // afterwards, so the new watcher is called with the item's own value.
        if (TextUtils.isEmpty(item.getReimbursementMoney())) {
            editText.setText("");
        }
        editText.setTag(R.id.ed_money, watcher);
        editText.addTextChangedListener(watcher);
        if(!TextUtils.isEmpty(item.getReimbursementMoney()))
        {
            editText.setText(item.getReimbursementMoney());
        }
    }

    public void bindTypeField(EditText editText, ReimbursementOptionBean item, int position)
    {
        // Expects convert to have already removed the old watcher and set the text, so this
        // watcher sees only later edits.
        ReimbursementTextWatcher2 watcher2 = new ReimbursementTextWatcher2(this, item);
        editText.setTag(R.id.ed_type, watcher2);
      editText.addTextChangedListener(watcher2);
    }

    private void detachWatcher(EditText editText, int key) {
        Object old = editText.getTag(key);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setTag(key, null);
    }

    public void bindDetailField(EditText editText, ReimbursementOptionBean item, int position)
    {
        ReimbursementTextWatcher watcher = new ReimbursementTextWatcher(this, item);
        editText.setTag(R.id.ed_detail, watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Limits the digits after the first '.' or ',' already in the field, judged on the text before
     * the input. Returning null keeps the input, and returning "" drops it.
     */
    public class DecimalInputFilter implements InputFilter {
        public final int decimalDigits;

        public DecimalInputFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int destLen = dest.length();
            // 查找小数点的位置
            int dotPos = -1;
            for (int i = 0; i < destLen; i++) {
                char c = dest.charAt(i);
                if (c == '.' || c == ',') {
                    dotPos = i;
                    break;
                }
            }
            if (dotPos >= 0) {

                // 已有小数点时，拒绝再输入小数点
                if (source.equals(".") || source.equals(",")) {
                    return "";
                }

                // 检查小数点后字符数是否超过了限定位数
                if (dend <= dotPos) {
                    // Input ending at or before the separator skips the decimal check.
                    return null;
                }
                // decLen includes the separator. With two digits, "12.5" gives 4 - 2 = 2, so one
                // more digit is accepted, while "12.56" gives 3 and the digit is dropped.
                int decLen = destLen - dotPos;
                if (decLen <= decimalDigits) {
                    return null;
                }
                return "";
            }
            return null;
        }
    }
}
