/*
 * Click handler on one good's row in PublishMomentActivity. It drops that good from the activity's
 * goods, removes its view from the goods container, and sets the goods view's count.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

/**
 * Removes a recommended good from the moment being written, with its row.
 */
public class GoodsDeleteClickListener implements View.OnClickListener {
    public final PublishMomentActivity activity;
    public final ArticleGoodBean good;
    public final View goodView;

    public GoodsDeleteClickListener(PublishMomentActivity activity, ArticleGoodBean good, View goodView) {
        this.activity = activity;
        this.good = good;
        this.goodView = goodView;
    }

    @Override
    public void onClick(View v) {
        activity.goods.remove(good);
        activity.llGoodsContainer.removeView(goodView);
        // The count is read after removal, so it matches what is left; e.g. three goods shown as 3
        // become 2.
        activity.mGoodsView.setCount(activity.goods.size());
    }
}
