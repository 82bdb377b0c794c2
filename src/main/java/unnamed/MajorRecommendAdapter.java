/*
 * Binds recommended-major items into list rows. Each row shows the match percentage, name, code,
 * school and a composed intro line. It registers child click listeners for the fill button, school
 * and name, and styles the fill button by whether the item is already reported.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.RecommendMajorBean;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MajorRecommendAdapter
  extends BaseQuickAdapter<RecommendMajorBean, BaseViewHolder>
{
  @NotNull
  public Context context;
  
  public MajorRecommendAdapter(@NotNull Context context_)
  {
    super(R.layout.layout_item_major);
    Intrinsics.checkParameterIsNotNull(context_, "context");
    this.context = context_;
  }
  
  @Override
  public void convert(@NotNull BaseViewHolder helper, @NotNull RecommendMajorBean item)
  {
    Intrinsics.checkParameterIsNotNull(helper, "helper");
    Intrinsics.checkParameterIsNotNull(item, "item");
    helper.setText(R.id.tv_majorPercent, item.getMatchPercent());
    helper.setText(R.id.tv_majorName, item.getMajorName());
    // The intro starts with a fixed plan-year prefix, then appends quantity and subject, each with
    // a leading dash, and only when non-empty. For example, quantity "30" with an empty subject
    // gives the prefix followed by "-30".
    StringBuilder introBuilder = new StringBuilder();
    introBuilder.append("2019年计划");
    String part;
    if (StringUtils.isEmpty(item.getQuantity())) {
      part = "";
    } else {
      part = "-" + item.getQuantity();
    }
    introBuilder.append(part);
    if (StringUtils.isEmpty(item.getSubject())) {
      part = "";
    } else {
      part = "-" + item.getSubject();
    }
    introBuilder.append(part);
    helper.setText(R.id.tv_majorIntro, introBuilder.toString());
    helper.setText(R.id.tv_majorCode, item.getCode());
    helper.setText(R.id.tv_school, item.getSchoolName());
    // Registering these ids routes taps on them to the adapter's child-click listener, not the
    // whole-row click, so the three views can be told apart.
    helper.addOnClickListener(R.id.tv_fill);
    helper.addOnClickListener(R.id.tv_school);
    helper.addOnClickListener(R.id.tv_majorName);
    TextView fillView = (TextView)helper.getView(R.id.tv_fill);
    // Both branches set background, text and color, because rows are recycled and a reused view
    // would otherwise keep the previous item's styling.
    if (item.isReport())
    {
      Intrinsics.checkExpressionValueIsNotNull(fillView, "tv_fill");
      fillView.setBackground(ResUtils.getDrawable(R.drawable.app_shape_un_fill));
      fillView.setText("已填报");
      fillView.setTextColor(ResUtils.getColor(R.color.color_a6a6a6));
      return;
    }
    Intrinsics.checkExpressionValueIsNotNull(fillView, "tv_fill");
    fillView.setBackground(ResUtils.getDrawable(R.drawable.app_shape_fill));
    fillView.setText("填报");
    fillView.setTextColor(ResUtils.getColor(R.color.color_006efe));
  }
}
