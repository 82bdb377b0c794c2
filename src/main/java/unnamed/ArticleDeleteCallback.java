/*
 * Deletes an article when the adapter reports a delete at a position. It reads that row's id,
 * posts it to the delete endpoint on the configured schedulers, and lets DeleteItemObserver2
 * handle the reply with the same position and the fragment's RxManager.
 */
package unnamed;

import com.quasanix.common.bean.ArticleBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.HashMap;
import java.util.Map;

public class ArticleDeleteCallback implements ArticleAdapter.DeleteListener {

  public final ArticleListFragment2 owner;
  public final ArticleAdapter adapter;

  public ArticleDeleteCallback(ArticleListFragment2 owner,
      ArticleAdapter adapter) {
    this.owner = owner;
    this.adapter = adapter;
  }

  @Override
  public void onDelete(int position) {
    Map<String, Object> map = new HashMap<>();
    // The position must be a valid index into the adapter's current data or get throws, and the id
    // is the only field in the request body.
    map.put("id", ((ArticleBean) adapter.getData().get(position)).getId());
    NetworkManager.getRetrofit().create(ApiService.class).deleteArticle(
        NetworkManager.toRequestBody(map))
        .compose(RxHelper.applySchedulers())
        .subscribe(new DeleteItemObserver2(this, ArticleListFragment2.getRxManager(owner),
            position));
  }



}
