/*
 * List adapter for editable reimbursement items, one card per bean with amount, category and
 * detail fields. Each bind detaches any watcher left on a recycled EditText, writes the item's
 * stored values, then attaches watchers built for that item, so typing updates only the bean shown
 * in that row.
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
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.work.R;
import com.quasanix.work.bean.ReimbursementOptionBean;

import java.util.List;

public class ReimbursementAdapter2 extends BaseQuickAdapter<ReimbursementOptionBean, BaseViewHolder> {
   @Override
   public void convert(BaseViewHolder holder, ReimbursementOptionBean item) {
      // With more than one item, labels are numbered from 1 by adapter position, e.g. the third
      // card reads 报销明细(3); a single item gets the plain label and no delete button, so the last
      // item cannot be removed here.
      int dataSize = this.getData().size();
      TextView tvDel = (TextView)holder.getView(R.id.tvDel);
      TextView tvReimDetail = (TextView)holder.getView(R.id.tvReimDetail);
      if (dataSize > 1) {
         tvReimDetail.setText("报销明细(" + (holder.getAdapterPosition() + 1) + ")");
      } else {
         tvReimDetail.setText("报销明细");
      }

      if (dataSize > 1) {
         tvDel.setVisibility(View.VISIBLE);
      } else {
         tvDel.setVisibility(View.GONE);
      }

      // tvDel clicks go to the adapter's child-click listener rather than to a listener set here.
      holder.addOnClickListener(new int[]{R.id.tvDel});
      EditText moneyEditText = (EditText)holder.getView(R.id.ed_money);
      // Detaching before setText matters: otherwise the text change would fire the watcher of the
      // bean this recycled view showed before and overwrite that bean's value.
      this.replaceWatcher(moneyEditText, null);
      moneyEditText.setText(BaseCompatActivity.subZeroAndDot(item.getReimbursementMoney()));
      this.bindMoneyInput(moneyEditText, item, holder.getAdapterPosition());
      EditText typeEditText = (EditText)holder.getView(R.id.ed_type);
      String text;
      if (!TextUtils.isEmpty(item.getReimbursementType())) {
         text = item.getReimbursementType();
      } else {
         text = "";
      }

      this.replaceWatcher(typeEditText, null);
      typeEditText.setText(text);
      this.bindTypeInput(typeEditText, item, holder.getAdapterPosition());
      EditText detailEditText = (EditText)holder.getView(R.id.ed_detail);
      if (!TextUtils.isEmpty(item.getChargeDetails())) {
         text = item.getChargeDetails();
      } else {
         text = "";
      }

      this.replaceWatcher(detailEditText, null);
      detailEditText.setText(text);
      this.bindDetailInput(detailEditText, item, holder.getAdapterPosition());
   }

   public void bindMoneyInput(EditText editText, ReimbursementOptionBean item, int position) {
      // The length cap of 6 counts digits and the separator together, so 123.45 fits but 1234.56
      // is cut.
      InputFilter[] filters = new InputFilter[]{new ReimbursementAdapter2.MaxDecimalFilter(2), new InputFilter.LengthFilter(6)};
      editText.setFilters(filters);
      this.replaceWatcher(editText, new ReimbursementTextWatcher3(this, item));
      if (!TextUtils.isEmpty(item.getReimbursementMoney())) {
         editText.setText(BaseCompatActivity.subZeroAndDot(item.getReimbursementMoney()));
      } else {
         editText.setText("");
      }

   }

   public void bindTypeInput(EditText editText, ReimbursementOptionBean item, int position) {
      this.replaceWatcher(editText, new ReimbursementTypeWatcher(this, item));
   }

   public void bindDetailInput(EditText editText, ReimbursementOptionBean item, int position) {
      this.replaceWatcher(editText, new DetailTextWatcher(this, item));
   }

   public ReimbursementAdapter2(@Nullable List<ReimbursementOptionBean> data) {
      super(R.layout.item_reimburse_layout, data);
   }

   /**
    * Keeps the active watcher in the view's tag so the next bind can find and remove it; passing
    * null only detaches. A tag that is not a TextWatcher is ignored and overwritten.
    */
   private void replaceWatcher(EditText editText, @Nullable TextWatcher watcher) {
      Object old = editText.getTag();
      if (old instanceof TextWatcher) {
         editText.removeTextChangedListener((TextWatcher)old);
      }
      editText.setTag(watcher);
      if (watcher != null) {
         editText.addTextChangedListener(watcher);
      }
   }

   // Rejects a second separator and input beyond maxDecimals digits after it
   public class MaxDecimalFilter implements InputFilter {
      public final int maxDecimals;

      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
         // Finds the first '.' or ',' already in the field; dotPos stays -1 when there is none,
         // and then every input passes this filter.
         int destLength = dest.length();
         int dotPos = -1;

         for(int i = 0; i < destLength; ++i) {
            char cc = dest.charAt(i);
            if (cc == '.' || cc == ',') {
               dotPos = i;
               break;
            }
         }

         if (dotPos >= 0) {
            if (!source.equals(".") && !source.equals(",")) {
               // decimals counts the separator plus the digits after it. With maxDecimals 2: in
               // 1.2 it is 2, so one more digit is accepted giving 1.23; in 1.23 it is 3, so
               // further input after the dot is refused. Edits ending at or before the separator
               // (dend <= dotPos) pass, so digits can still go in front.
               int decimals = destLength - dotPos;
               if (dend > dotPos && decimals > this.maxDecimals) {
                  return "";
               }
            } else {
               return "";
            }
         }

         // null keeps the proposed change as typed.
         return null;
      }

      public MaxDecimalFilter(int maxDecimals) {
         this.maxDecimals = maxDecimals;
      }
   }
}
