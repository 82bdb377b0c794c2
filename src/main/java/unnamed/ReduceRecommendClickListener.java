/*
 * Reports to the server that one recommended item is not of interest when its view is clicked.
 * onClick builds parameters from the item's trend id and type with the reason NOT_INTEREST. It
 * sends them through the reduceRecommend API using the shared schedulers, and RemoveItemObserver
 * handles the response with the adapter's RxManager.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ReduceRecommendClickListener implements View.OnClickListener{

        public final RecommendAdapter presenter;

        public final RecommendHomeBeans data;
        public final RecommendAdapter.RecommendViewHolder listener;

        @Override
        public final void onClick(View view) {
            HashMap<String, Object> params = new HashMap<>();
            RecommendHomeBeans.Trends trends = data.getTrends();
            // Throws if the item has no trends object, before any request is built.
            Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
            params.put("targetId", trends.getTrendId());
            params.put("targetType", this.data.getType());
            params.put("reason", "NOT_INTEREST");
            // The observer gets this listener, through which it can reach the adapter, item and
            // view holder stored here.
            NetworkManager.getRetrofit().create(ApiService.class).reduceRecommend(NetworkManager.toRequestBody(params)).compose(RxHelper.applySchedulers()).subscribe(new RemoveItemObserver(this, this.presenter.getRxManager()));
        }


        public ReduceRecommendClickListener(final RecommendAdapter presenter, final RecommendHomeBeans data, final RecommendAdapter.RecommendViewHolder listener) {
            this.presenter = presenter;
            this.data = data;
            this.listener = listener;
        }
}
