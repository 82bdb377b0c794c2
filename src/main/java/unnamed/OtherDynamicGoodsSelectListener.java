/*
 * Turns a goods pick in OtherDynamicFragment's dynamic list into a status check: the goods' id and
 * the campus id go to the fragment presenter's checkGoodStatus.
 */
package unnamed;

import com.quasanix.md51schoollife.bean.PageDynamicBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OtherDynamicGoodsSelectListener implements DynamicAdapter.GoodsSelectListener {
    public final OtherDynamicFragment view;

    public OtherDynamicGoodsSelectListener(OtherDynamicFragment otherDynamicFragment) {
        this.view = otherDynamicFragment;
    }

    @Override
    public void onGoodsSelected(@NotNull String campusId, @NotNull PageDynamicBean.GoodsBean goods) {
        Intrinsics.checkParameterIsNotNull(campusId, "campusId");
        Intrinsics.checkParameterIsNotNull(goods, "goods");
        CampusGoodsPresenter presenter = this.view.mPresenter;
        String goodId = goods.getGoodId();
        // This Kotlin null check throws if the goods has no id, so checkGoodStatus is never
        // reached with a null id.
        Intrinsics.checkExpressionValueIsNotNull((Object) goodId, "goods!!.goodId");
        presenter.checkGoodStatus(goodId, campusId);
    }
}
