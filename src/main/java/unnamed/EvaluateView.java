package unnamed;

import com.quasanix.md51schoollife.bean.AddressBean;
import com.quasanix.md51schoollife.bean.EvaluateBean;
import com.quasanix.md51schoollife.bean.GoodSpecBean;
import com.quasanix.md51schoollife.bean.GoodsDetailBean;

import java.util.List;

/**
 * The commodity detail screen as GoodsPresenter's results reach it.
 */
public interface EvaluateView {
    void showGoodsDetail(GoodsDetailBean goodsDetail);

    void showGoodSpec(GoodSpecBean goodSpec);

    void showEvaluates(List<EvaluateBean.ItemsBean> evaluates);

    /** The user has no default address yet. */
    void showAddressDialog();

    void onAddressSelected(AddressBean address);

    /** The customer-service group chat was found. */
    void openGroupChat(String chatId);

    /** A request ended without a result. */
    void onRequestDone(String error);
}
