/*
 * Turns a click on a planting-grass item into a like: the item's article id goes to the fragment's
 * presenter with the type ARTICLE.
 */
package unnamed;

import com.quasanix.md51schoollife.bean.PlantingGrassInfoBean;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassFragment;

public class PlantingGrassItemListener implements PlantingGrassAdapter.OnGrassClickListener {
    public final PlantingGrassFragment fragment;

    public PlantingGrassItemListener(PlantingGrassFragment plantingGrassFragment) {
        this.fragment = plantingGrassFragment;
    }

    @Override
    public void onGrassClick(PlantingGrassInfoBean item) {
        // Every item in this list is liked with the same type string.
        fragment.mPresenter.like2(item.getArticleId(), "ARTICLE");
    }
}
