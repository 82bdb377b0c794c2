/*
 * Shows one enrollment plan per row on the item_aspiration_enroll_plan layout, filling the major
 * name, batch, type and planned quantity.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.EnrollPlanBean;

/**
 * 招生计划：专业、批次、科类、计划人数。
 */
public final class EnrollPlanAdapter extends BaseQuickAdapter<EnrollPlanBean, BaseViewHolder> {
    public EnrollPlanAdapter() {
        super(R.layout.item_aspiration_enroll_plan);
    }

    @Override
    public void convert(BaseViewHolder helper, EnrollPlanBean item) {
        // Each of the four fields passes through ExamDataHelper's valueOrDash before it is set on
        // its TextView.
        helper.setText(R.id.tv_name, ExamDataHelper.Companion.valueOrDash(item.getMajorName()));
        helper.setText(R.id.tv_batch, ExamDataHelper.Companion.valueOrDash(item.getBatch()));
        helper.setText(R.id.tv_type, ExamDataHelper.Companion.valueOrDash(item.getType()));
        helper.setText(R.id.tv_count, ExamDataHelper.Companion.valueOrDash(item.getQuantity()));
    }
}
