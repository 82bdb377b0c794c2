/*
 * Opens the commodity detail route on click, carrying the goods id and the campus id of the
 * article's attached good.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.ArticleGoodBean;
import kotlin.jvm.internal.Intrinsics;

public final class CommodityDetailClickListener implements View.OnClickListener {
    public final ArticleGoodBean articleGood;

    public CommodityDetailClickListener(ArticleGoodBean articleGoodBean) {
        this.articleGood = articleGoodBean;
    }

    @Override
    public final void onClick(View view) {
        Postcard build = ARouter.getInstance().build("/app/commodityDetail");
        ArticleGoodBean articleGoodBean = this.articleGood;
        // A null good throws a NullPointerException on click before any navigation, since both
        // extras are read from it.
        if (articleGoodBean == null) {
            Intrinsics.throwNpe();
        }
        Postcard postcard = build.withString("goodsId", articleGoodBean.getGoodId());
        articleGoodBean = this.articleGood;
        if (articleGoodBean == null) {
            Intrinsics.throwNpe();
        }
        // navigation() runs only after both extras are set on the same Postcard.
        postcard.withString("campusId", articleGoodBean.getCampusId()).navigation();
    }
}
