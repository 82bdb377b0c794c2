/*
 * Stateless click listener, shared through the single INSTANCE.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.aspiration.bean.MainCommemorateBookBean;

/**
 * 签名本卡片点击：卡片的 tag 是当前展示的签名本，打开它的商品详情。
 */
public final class AutographClickListener implements View.OnClickListener {
    public static final AutographClickListener INSTANCE = new AutographClickListener();

    @Override
    public final void onClick(View view) {
        // The clicked view's tag must be a MainCommemorateBookBean; with a null tag, getId throws.
        MainCommemorateBookBean book = (MainCommemorateBookBean) view.getTag();
        ARouter.getInstance().build("/app/commodityDetail").withString("goodsId", book.getId()).navigation();
    }
}
