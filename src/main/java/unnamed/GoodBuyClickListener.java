/*
 * Handles child clicks in the article detail's goods list. Every child click first stores the
 * clicked ArticleGoodBean as the activity's chosen good. Only a click on the buy view then asks
 * the article presenter to check that good's status by its id.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GoodBuyClickListener implements
    BaseQuickAdapter.OnItemChildClickListener {
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleDetailActivity.setChoiceGood(this.activity, (ArticleGoodBean) (ArticleDetailActivity.getGoodAdapter(this.activity).getData().get(position)));
        Intrinsics.checkExpressionValueIsNotNull((Object)view, "view");
        if (view.getId() == R.id.buy) {
            // The good is read back through getChoiceGood rather than reused from the earlier
            // line, so it is whatever the activity holds now.
            ArticlePresenter presenter = ArticleDetailActivity.getPresenter(this.activity);
            ArticleGoodBean mChoiceGood = ArticleDetailActivity.getChoiceGood(this.activity);
            // A null choice throws instead of reaching checkGoodStatus.
            if (mChoiceGood == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String goodId = mChoiceGood.getGoodId();
            // A null goodId throws here rather than reaching checkGoodStatus.
            Intrinsics.checkExpressionValueIsNotNull((Object) goodId, "mChoiceGood!!.goodId");
            presenter.checkGoodStatus(goodId);
        }
        
    }

    
    public GoodBuyClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    public final ArticleDetailActivity activity;
}
