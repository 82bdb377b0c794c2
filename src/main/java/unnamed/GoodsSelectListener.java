/*
 * When a goods item is picked in the dynamic list, asks the helper's mPresenter to check that
 * good's status for the given campus.
 */
package unnamed;

import com.quasanix.md51schoollife.bean.PageDynamicBean;

import org.jetbrains.annotations.NotNull;

public final class GoodsSelectListener implements DynamicAdapter.GoodsSelectListener {
    public final DynamicStickyHelper presenter;

    public GoodsSelectListener(DynamicStickyHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGoodsSelected(@NotNull String campusId, @NotNull PageDynamicBean.GoodsBean goods) {
        CharSequence goodId = goods.getGoodId();
        // isEmpty is true for a null or zero-length id, and then no status check is made. For
        // example, an id of "" is skipped.
        boolean isEmpty;
        if (goodId != null && goodId.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            this.presenter.mPresenter.checkGoodStatus3(goods.getGoodId(), campusId);
        }

    }
}
