/*
 * Shows the reviews of one goods item as a paged, refreshable list. When a GoodsDetailBean was
 * passed in, the item's overall score heads the list. initData first lets ARouter fill goodsId and
 * goodDetailBean, then wires an EvaluateAdapter to the items list and asks for the first page.
 * fetchEvaluates sends goodsId, page and pageSize to ApiService.getEvaluateList. EvaluateObserver2
 * and EvaluateDetailRefreshListener take over from there, reaching items, pageSize and adapter
 * through the static accessors.
 */
package com.quasanix.md51schoollife.modules.evaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.R;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.EvaluateBean;
import com.quasanix.md51schoollife.bean.GoodsDetailBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EvaluateAdapter;
import unnamed.EvaluateDetailRefreshListener;
import unnamed.EvaluateObserver2;

/**
 * Route that ARouter uses to open this screen; callers pass goodsId and goodDetailBean as extras,
 * which the generated injector copies in.
 */
@Route(path = "/app/evaluateDetail")
public class EvaluateDetailActivity extends BaseCompatActivity {

    @Autowired(name = "goodsId")
    public String goodsId;
    @Autowired(name = "goodDetailBean")
    public GoodsDetailBean goodDetailBean;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(com.quasanix.md51schoollife.R.id.tv_synthesize)
    public TextView tvSynthesize;
    @BindView(com.quasanix.md51schoollife.R.id.rv_evaluate_detail)
    public RecyclerView rvEvaluateDetail;
    @BindView(com.quasanix.md51schoollife.R.id.ll_synthesize)
    public LinearLayout llSynthesize;
    @BindView(com.quasanix.md51schoollife.R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(com.quasanix.md51schoollife.R.id.rating)
    public RatingBar rating;
    /**
     * Created once in initData and passed to the adapter; getItems hands this same reference to
     * the helpers in package unnamed.
     */
    public List<EvaluateBean.ItemsBean> items;
    /**
     * Page number sent with each request, starting at 1; fetchEvaluates reads it but never changes
     * it.
     */
    public int page = 1;
    public int pageSize = 10;
    public EvaluateAdapter adapter;

    // accessors for the listeners and observers in package unnamed
    public static List<EvaluateBean.ItemsBean> getItems(EvaluateDetailActivity a) {
        return a.items;
    }

    public static int getPageSize(EvaluateDetailActivity a) {
        return a.pageSize;
    }

    public static EvaluateAdapter getAdapter(EvaluateDetailActivity a) {
        return a.adapter;
    }
    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.activity_evaluate_detail;
    }
    @Override
    public String getTitleText() {
        return null;
    }


    @Override
    public void initData() {
        super.initData();
        // Injection must come before everything below, because goodDetailBean is read a few lines
        // down and goodsId goes into the first request.
        ARouter.getInstance().inject(this);
        items = new ArrayList<>();
        adapter = new EvaluateAdapter(com.quasanix.md51schoollife.R.layout.recycler_item_evaluate_list,items);
        View emptyView = View.inflate(this, com.quasanix.md51schoollife.R.layout.view_empty, null);
        adapter.setEmptyView(emptyView);
        rvEvaluateDetail.setLayoutManager(new LinearLayoutManager(this));
        rvEvaluateDetail.setAdapter(adapter);
        // Without a passed-in bean, the score text and the stars keep their layout defaults;
        // otherwise the score is appended to the text prefix and also set as the star value.
        if (goodDetailBean != null) {
            tvSynthesize.setText("综合分 " + goodDetailBean.getScore());
            rating.setRating(goodDetailBean.getScore());
        }
        // Makes the stars display-only, so the user cannot change the shown score.
        rating.setIsIndicator(true);
        // The first load is a refresh, with page still at 1.
        fetchEvaluates(true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pull-to-refresh and load-more both go to this listener, which holds a reference to this
        // activity.
        smartrefresh.setOnRefreshLoadMoreListener(new EvaluateDetailRefreshListener(this));
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds the query from goodsId, sent under the key "goodId", plus page and pageSize; a null
     * goodsId is sent as a null value. isRefresh is passed unchanged to EvaluateObserver2, which
     * handles the response together with mRxManager from the base activity.
     */
    public final void fetchEvaluates(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodId", goodsId);
        params.put("page", page);
        params.put("pageSize", pageSize);
        ApiService apiService = NetworkManager.getRetrofit().create(ApiService.class);
        apiService.getEvaluateList(params).compose(RxHelper.applySchedulers())
                .subscribe(new EvaluateObserver2(this,mRxManager,isRefresh));
    }
}
