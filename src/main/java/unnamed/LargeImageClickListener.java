/*
 * When clicked, opens the large image preview route for a product spec's image, showing that
 * single image with sharing turned off.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.GoodSpecBean;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

import java.util.ArrayList;

public class LargeImageClickListener implements View.OnClickListener {
    public final CommodityDetailActivity activity;
    public final GoodSpecBean spec;

    public LargeImageClickListener(CommodityDetailActivity commodityDetailActivity, GoodSpecBean goodSpecBean) {
        this.activity = commodityDetailActivity;
        this.spec = goodSpecBean;
    }

    @Override
    public void onClick(View view) {
        // The preview takes a list, so a one-element list is built, and currentPosition 0 points
        // at its only entry. The URL is read at click time from the spec held by this listener.
        ArrayList<String> arrayList = new ArrayList<>(1);
        arrayList.add(this.spec.getImgUrl());
        ARouter.getInstance().build("/app/largeImagePreview").withInt("currentPosition", 0).withBoolean("needShare", false).withStringArrayList("imageList", arrayList).navigation();
    }
}
