/*
 * Renders each step of an approval timeline as a row with a dot, connector lines above and below,
 * a time and a text. The first row always shows the application start with the applicant's name,
 * whatever its status. Later rows are styled by their status code: REFUSE, PASS and RECALL end
 * with the highlight color 0xfffebd02 and the checked dot, while EXAM draws gray lines and a gray
 * dot. Times are reformatted by formatTime.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.SpanUtils;
import com.quasanix.work.R;
import com.quasanix.work.bean.ApprovedDetailBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ApproveProcessAdapter extends BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> {

    /**
     * flowLayout is the row layout resource passed to the base adapter.
     */
    public ApproveProcessAdapter(int flowLayout) {
        super(flowLayout);
    }

    @Override
    public void convert(BaseViewHolder holder, ApprovedDetailBean.ApproveProcessBean bean) {
        int adapterPosition = holder.getAdapterPosition();
        // The top connector is hidden on the first row, and each row hides its bottom connector
        // only when it is the last, so a one-row list shows no lines.
        if (adapterPosition == 0) {
            holder.setVisible(R.id.line_top, adapterPosition != 0);
            holder.setVisible(R.id.line_bottom, holder.getAdapterPosition() != mData.size() - 1);
            // The label is set at size 16 and color 0xff333333, then a line break and the
            // applicant name, with a null or empty name shown as nothing.
            SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                    .append("发起申请").setFontSize(16, true)
                    .setForegroundColor(0xff333333)
                    .append("\n")
                    .append(TextUtils.isEmpty(bean.getApplyName()) ? "" : bean.getApplyName())
                    .create();
            holder.setText(R.id.time, formatTime(bean.getHandlerTime()));
            holder.setText(R.id.process, spannableStringBuilder);
        } else if (bean.getApproveStatusCode().equals("REFUSE")) {//拒绝
            holder.setText(R.id.process, bean.getProcessText());
            holder.setText(R.id.time, formatTime(bean.getHandlerTime()));
            holder.setVisible(R.id.line_top, adapterPosition != 0);
            holder.setVisible(R.id.line_bottom, holder.getAdapterPosition() != mData.size() - 1);
            holder.setBackgroundColor(R.id.line_bottom, 0xffcccccc);
            holder.setImageResource(R.id.iv_dot, R.drawable.ic_dot_gray);
            holder.setBackgroundColor(R.id.line_top, 0xfffebd02);
            holder.setBackgroundColor(R.id.line_bottom, 0xfffebd02);
            holder.setImageResource(R.id.iv_dot, R.drawable.btn_checkbox_press);
        } else if (bean.getApproveStatusCode().equals("PASS")) {
            holder.setText(R.id.process, bean.getProcessText());
            holder.setText(R.id.time, formatTime(bean.getHandlerTime()));
            holder.setVisible(R.id.line_top, adapterPosition != 0);
            holder.setVisible(R.id.line_bottom, holder.getAdapterPosition() != mData.size() - 1);
            holder.setBackgroundColor(R.id.line_bottom, 0xffcccccc);
            holder.setImageResource(R.id.iv_dot, R.drawable.btn_checkbox_press);
            holder.setBackgroundColor(R.id.line_top, 0xfffebd02);
            holder.setBackgroundColor(R.id.line_bottom, 0xfffebd02);
            holder.setImageResource(R.id.iv_dot, R.drawable.btn_checkbox_press);
        } else if (bean.getApproveStatusCode().equals("RECALL")) {//撤回
            // Recalled rows show the applicant name followed by the status text in brackets
            // instead of the step's process text.
            holder.setText(R.id.process, bean.getApplyName() + "(" + bean.getApproveStatus() + ")");
            holder.setText(R.id.time, formatTime(bean.getHandlerTime()));
            holder.setVisible(R.id.line_top, adapterPosition != 0);
            holder.setVisible(R.id.line_bottom, holder.getAdapterPosition() != mData.size() - 1);
            holder.setBackgroundColor(R.id.line_top, 0xfffebd02);
            holder.setBackgroundColor(R.id.line_bottom, 0xfffebd02);
            holder.setImageResource(R.id.iv_dot, R.drawable.btn_checkbox_press);
        } else if (bean.getApproveStatusCode().equals("EXAM")) {//审批中
            holder.setText(R.id.time, formatTime(bean.getHandlerTime()));
            holder.setVisible(R.id.line_top, adapterPosition != 0);
            holder.setVisible(R.id.line_bottom, holder.getAdapterPosition() != mData.size() - 1);
            holder.setBackgroundColor(R.id.line_top, 0xffcccccc);
            holder.setBackgroundColor(R.id.line_bottom, 0xffcccccc);
            holder.setImageResource(R.id.iv_dot, R.drawable.ic_dot_gray);
            holder.setText(R.id.process, bean.getProcessText());
        }

    }


    /**
     * Parses input in the pattern yy-MM-dd HH:mm:ss and writes it back as MM-dd HH:mm, dropping
     * year and seconds; null or empty input, or text that does not parse, yields an empty string.
     */
    public String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(time);

            dateFormat = new SimpleDateFormat("MM-dd HH:mm");
            return dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }
}
