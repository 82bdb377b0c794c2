/*
 * Passes the goods list returned by a request to the GoodsWebViewPresenter's view, and shows a
 * toast with the error message on failure.
 */
package unnamed;

import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.GoodsWebViewActivity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GoodsListObserver extends BaseObserver<List<ArticleGoodBean>> {

    public final GoodsWebViewPresenter presenter;

    @Override
    public void onSuccess(@Nullable List<ArticleGoodBean> list) {
        Object view = presenter.mIView;
        // A missing view or a null list drops the reply. The attached view must be a
        // GoodsWebViewActivity, because it is cast to one.
        if (view != null && list != null) {
            ((GoodsWebViewActivity) view).showGoodsList((List) list);
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    public GoodsListObserver(GoodsWebViewPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }
}
