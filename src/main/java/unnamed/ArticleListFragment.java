/*
 * Paged list of articles for one organization, filtered by a status string, built on the base
 * recycler fragment, which drives paging and owns the adapter. newInstance puts the arguments in a
 * bundle, and initData reads them back into fields. Each page request and each item click then
 * uses those fields. A click opens either the approval screen or the plain article view, depending
 * on the status.
 */
package unnamed;

import okhttp3.RequestBody;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.fragment.BaseRecyclerFragment;
import com.quasanix.common.bean.ArticleBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.api.WorkService;

import io.reactivex.Observable;

public class ArticleListFragment extends BaseRecyclerFragment<ArticleBean> {
    public String orgId;
    public String status;
    public boolean storeArticle;

    // Gives the delete listener access to this fragment's RxManager
    public static RxManager getRxManager(ArticleListFragment fragment) {
        return fragment.mRxManager;
    }

    @Override public BaseQuickAdapter<ArticleBean, BaseViewHolder> getAdapter() {
        // The adapter starts with no data. Its delete listener is given both this fragment and the
        // adapter, so it can reach the RxManager through the static accessor above.
        ArticleMultiItemAdapter adapter = new ArticleMultiItemAdapter(null);
        adapter.setDeleteListener(new ArticleDeleteListener(this, adapter));
        return adapter;
    }

    @Override public Observable<BaseResponse<CommonDataListBean<ArticleBean>>> getObservable() {
        // The shared params map is cleared first so that keys from an earlier request cannot leak
        // in. page comes from the base class and changes between calls, and the page size is fixed
        // at 10.
        params.clear();

        params.put("orgId", orgId);
        params.put("statusStr", status);
        params.put("page", page);
        params.put("pageSize", 10);

        RequestBody requestBody = NetworkManager.toRequestBody(params);
        return NetworkManager.getRetrofit()
            .create(WorkService.class)
            .getArticleListByStatus(requestBody)
            .compose(RxHelper.applySchedulers());
    }

    @Override public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return (adapter, view, position) -> {
            // The item is looked up in the adapter's current data by the clicked position.
            ArticleBean item = mAdapter.getData().get(position);
            //待审批和审批拒绝的文章
            if (status.equals("ARTICLE_EXAM") || status.equals("ARTICLE_AUDITREFUSE")) {
                // Only two status values take this route: ARTICLE_EXAM and ARTICLE_AUDITREFUSE.
                // The route carries the approval number, object id, type code and org. formOrg is
                // set to true and fromStore to the storeArticle flag. status must be non-null
                // here, since equals is called on it.
                ARouter.getInstance()
                    .build("/work/IApprovedArticle")
                    .withString("approveNo", item.getApproveNo())
                    .withString("approveObjId", item.getApproveObjId())
                    .withString("approveTypeCode", item.getApproveTypeCode())
                    .withString("orgId", orgId)
                    .withBoolean("formOrg", true)
                    .withBoolean("fromStore", storeArticle)
                    .navigation();
            } else {
                // Any other status opens the article detail route, keyed by article id.
                ARouter.getInstance()
                    .build("/app/articleDetail")
                    .withString("article_id", item.getId())
                    .navigation();
            }
        };
    }

    @Override public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        // Long clicks and child clicks get no handler.
        return null;
    }

    @Override public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return null;
    }

    @Override public void initData() {
        super.initData();
        // getArguments is dereferenced directly, so the fragment must be created with arguments,
        // as newInstance does.
        orgId = getArguments().getString("orgId");
        status = getArguments().getString("status");
        storeArticle = getArguments().getBoolean("storeArticle");
    }

    public static ArticleListFragment newInstance(String orgId, String status,
        boolean storeArticle) {
        // Stores the three values in the argument bundle, which survives fragment recreation;
        // initData reads them back.
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putString("status", status);
        bundle.putBoolean("storeArticle", storeArticle);
        fragment.setArguments(bundle);
        return fragment;
    }
}
