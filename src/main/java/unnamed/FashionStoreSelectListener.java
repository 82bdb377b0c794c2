/*
 * Item click handler for the fashion store list. When the clicked bean's id is null or empty, it
 * calls the fragment presenter's checkGoodStatus4 with two fixed literal arguments. An item that
 * has an id does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.md51schoollife.bean.SchoolBelongSocietyBean;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.FashionStoreFragment;

public class FashionStoreSelectListener implements FashionStoreAdapter.OnItemClickListener {
    public final FashionStoreFragment fragment;

    public FashionStoreSelectListener(FashionStoreFragment fashionStoreFragment) {
        this.fragment = fashionStoreFragment;
    }

    @Override
    public void onItemClick(SchoolBelongSocietyBean data, int pos) {
        if (TextUtils.isEmpty(data.getId())) {
            this.fragment.mPresenter.checkGoodStatus4("goodId", "campusId");
        }
    }
}
