/*
 * Deletes an article when the adapter reports a delete at a position. It reads that row's id,
 * sends it as the request body of the work API's delete call, and gives the position to an
 * observer that uses the fragment's Rx manager.
 */
package unnamed;

import com.quasanix.common.bean.ArticleBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;

import java.util.HashMap;
import java.util.Map;

public class ArticleDeleteListener implements ArticleMultiItemAdapter.ArticleDeleteListener {
    public final ArticleListFragment presenter;
    public final ArticleMultiItemAdapter adapter;
    public ArticleDeleteListener(ArticleListFragment presenter, ArticleMultiItemAdapter adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }
    @Override
    public void onDelete(final int positon) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // The position must still index the adapter's data or get throws, and the row at that
        // position is cast to ArticleBean.
        paramsMap.put("id", ((ArticleBean) adapter.getData().get(positon)).getId());
        NetworkManager.getRetrofit().create(WorkService.class).deleteArticle(NetworkManager.toRequestBody(paramsMap))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ArticleDeleteObserver(this, ArticleListFragment.getRxManager(presenter), positon));
    }
}
