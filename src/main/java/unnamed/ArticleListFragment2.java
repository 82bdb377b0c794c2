/*
 * Shows the user's own articles, filtered by a status string, in a paged list built on
 * BaseRecyclerFragment. newInstance stores the status in the arguments, initData reads it back,
 * and getObservable sends it with the current page and a page size of 10. Tapping an article opens
 * the approval screen for exam and refused statuses and the detail page otherwise. Deleting is
 * handled through a callback set on the adapter.
 */
package unnamed;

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
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

import io.reactivex.Observable;

public class ArticleListFragment2 extends BaseRecyclerFragment<ArticleBean> {

    /**
     * Set only in initData from the arguments and null until then, so the click listener, which
     * calls equals on it, needs initData to have run.
     */
    public String status;

    // Lets helper classes in this package reach the protected RxManager.
    public static RxManager getRxManager(ArticleListFragment2 fragment) {
        return fragment.mRxManager;
    }

    /**
     * Use this instead of the constructor, because the status reaches the fragment only through
     * the arguments Bundle under the key "status".
     */
    public static ArticleListFragment2 newInstance(String status)
    {
        ArticleListFragment2 fragment=new ArticleListFragment2();
        Bundle bundle=new Bundle();
        bundle.putString("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<ArticleBean, BaseViewHolder> getAdapter() {
        // The adapter starts with no items, and the delete callback gets both this fragment and
        // the adapter.
        ArticleAdapter articleAdapter=new ArticleAdapter(null);
        articleAdapter.setDeleteListener(new ArticleDeleteCallback(this, articleAdapter));
        return articleAdapter;
    }


    @Override
    public void initData() {
        super.initData();
        status=getArguments().getString("status");
    }

    @Override
    public boolean showDivider() {
        return true;
    }

    @Override
    public Observable<BaseResponse<CommonDataListBean<ArticleBean>>> getObservable() {
        // Requests 10 items for the base class's current page value, with RxHelper's schedulers
        // applied.
        return NetworkManager.getRetrofit().create(ApiService.class).getMyArticleList(status,page,10).compose(RxHelper.applySchedulers());
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return (adapter, view,  position) -> {
            // Looks up the tapped article by position in the adapter's data.
            ArticleBean articleBean=mAdapter.getData().get(position);



            // Articles with status ARTICLE_EXAM or ARTICLE_AUDITREFUSE go to the approval route
            // with their approval number, object id, type code, org id and formOrg set to true.
            // Any other status opens the detail page by article id.
            if(status.equals("ARTICLE_EXAM")||status.equals("ARTICLE_AUDITREFUSE")){
                ARouter.getInstance().build("/work/IApprovedArticle")
                        .withString("approveNo",articleBean.getApproveNo())
                        .withString("approveObjId",articleBean.getApproveObjId())
                        .withString("approveTypeCode",articleBean.getApproveTypeCode())
                        .withString("orgId",articleBean.getOrgId())
                        .withBoolean("formOrg",true)
                        .navigation();
            }else {
                ArticleDetailActivity.Companion.start(activity, articleBean.getId());
            }






        };
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return null;
    }

    @Override
    public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }
}
