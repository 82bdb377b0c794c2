/*
 * Loads the data for a product page: product detail, store customer service, the first page of
 * reviews, spec attributes and the default address. Each call builds its parameters and creates
 * the ApiService from the shared Retrofit instance. It then applies the common schedulers and
 * subscribes an observer built with this presenter and its mRxManager. Results come back through
 * those observers and not through return values.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.AttributeRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

public class GoodsPresenter extends BasePresenter<EvaluateView> {

    /**
     * 查询商品详情
     */
    public void loadGoodsDetail(String id, String campusId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("campusId", campusId);
        paramsMap.put("goodId", id);
        // Note the key is goodId and not goodsId; the campus id is sent along with it.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getGoodsDetail(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new GoodsDetailObserver(this, mRxManager));
    }

    /**
     * 门店客服
     */
    public void loadOnlineCustomer(String mallId) {
        Map<String, Object> map = new HashMap<>();
        // Location comes from the value stored under locationInfo in Hawk. The cast throws
        // ClassCastException if something other than a String was saved there. Unlike the other
        // calls, this map is sent as a request body.
        map.put("location", (String) Hawk.get("locationInfo"));
        map.put("mallId", mallId);
        NetworkManager.getRetrofit().create(ApiService.class)
                .matchCampusOnlineCustomer(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new GoodsCustomerChatObserver(this, mRxManager));
    }

    /**
     * 商品评论
     */
    public void loadEvaluateList(String id) {
        Map<String, Object> paramsMap = new HashMap<>();//获取获取商品评价列表
        // Only page 1 with a page size of 2 is requested, so this returns at most two reviews.
        paramsMap.put("page", 1);
        paramsMap.put("pageSize", 2);
        paramsMap.put("goodId", id);
        NetworkManager.getRetrofit().create(ApiService.class)
                .getEvaluateList(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new EvaluateObserver(this, mRxManager));
    }

    /**
     * 获取规格属性
     */
    public void loadGoodSpec(AttributeRequest request) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The three fields are copied from the request object as they are.
        paramsMap.put("attributeValueIds", request.getAttributeValueIds());
        paramsMap.put("goodId", request.getGoodId());
        paramsMap.put("campusId", request.getCampusId());
        NetworkManager.getRetrofit().create(ApiService.class)
                .getGoodSpec(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new GoodSpecObserver(this, mRxManager));
    }

    /**
     * 查询默认地址
     */
    public void loadDefaultAddress() {
        // This call takes no parameters.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getDefaultAddress()
                .compose(RxHelper.applySchedulers())
                .subscribe(new GoodsDefaultAddressObserver(this, mRxManager));
    }


}
