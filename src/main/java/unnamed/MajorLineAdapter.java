/*
 * Binds each major's admission-line data to a row of item_major_line. Name, lowest score, lowest
 * rank and batch are each passed through valueOrDash before being shown.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorLineBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MajorLineAdapter extends BaseQuickAdapter<MajorLineBean, BaseViewHolder> {
  @Override
  public void convert(@NotNull BaseViewHolder helper, @NotNull MajorLineBean item) {
    // A null helper or item throws here, with the parameter's name, before any text is set.
    Intrinsics.checkParameterIsNotNull(helper, "helper");
    Intrinsics.checkParameterIsNotNull(item, "item");
    helper.setText(R.id.tv_name, ExamDataHelper.Companion.valueOrDash(item.getMajorName()));
    // tv_minimum shows the lowest score and tv_lowest shows the lowest rank, so the view ids do
    // not match the field names one-to-one.
    helper.setText(R.id.tv_minimum, ExamDataHelper.Companion.valueOrDash(item.getLowestScore()));
    helper.setText(R.id.tv_lowest, ExamDataHelper.Companion.valueOrDash(item.getLowestRank()));
    helper.setText(R.id.tv_batch, ExamDataHelper.Companion.valueOrDash(item.getBatch()));
  }

  public MajorLineAdapter() {
    super(R.layout.item_major_line);
  }
}
