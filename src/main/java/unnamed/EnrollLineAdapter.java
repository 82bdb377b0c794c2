/*
 * Fills each item_enroll_line row from an EnrollLineBean: year and batch are shown as given, while
 * lowest rank, lowest score and provincial score pass through ExamDataHelper.Companion.valueOrDash
 * first.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.EnrollLineBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EnrollLineAdapter extends BaseQuickAdapter<EnrollLineBean, BaseViewHolder> {
   @Override
   public void convert(@NotNull BaseViewHolder helper, @NotNull EnrollLineBean item) {
      // A null holder or item throws here, before any view is touched.
      Intrinsics.checkNotNullParameter(helper, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      helper.setText(R.id.tv_year, item.getYears());
      helper.setText(R.id.tv_rank, ExamDataHelper.Companion.valueOrDash(item.getLowestRank()));
      helper.setText(R.id.tv_minimum, ExamDataHelper.Companion.valueOrDash(item.getLowestScore()));
      helper.setText(R.id.tv_line_province, ExamDataHelper.Companion.valueOrDash(item.getProvinceScore()));
      helper.setText(R.id.tv_batch, item.getBatch());
   }

   public EnrollLineAdapter() {
      super(R.layout.item_enroll_line);
   }
}
