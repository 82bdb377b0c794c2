/*
 * Fades the article header's user bar in as the page scrolls. Opacity grows linearly from 0 to 1
 * over the height of the ll_user block.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleScrollListener implements NestedScrollView.OnScrollChangeListener {
  @Override
  public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    LinearLayout layout = (LinearLayout)this.activity.findViewById(R.id.ll_user);
    Intrinsics.checkExpressionValueIsNotNull(layout, "ll_user");
    int maxScroll = layout.getMeasuredHeight();
    // For example, with a height of 200, scrollY 50 gives 0.25, and scrollY 300 is clamped to 1.
    float alpha = scrollY > maxScroll ? 1.0F : (float)scrollY / (float)maxScroll;
    layout = (LinearLayout)this.activity.findViewById(R.id.ll_header_user);
    // Like the check above, this throws if the view is not found.
    Intrinsics.checkExpressionValueIsNotNull(layout, "ll_header_user");
    layout.setAlpha(alpha);
  }

  public ArticleScrollListener(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  public final ArticleDetailActivity activity;
}
