/*
 * Opens the article detail screen for a tapped result in the planting-grass search list.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.bean.PlantingGrassInfoBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassSearchFragment;

public class PlantingGrassSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PlantingGrassSearchFragment fragment;

    public PlantingGrassSearchItemClickListener(PlantingGrassSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the fragment's own adapter rather than the adapter argument, and
        // it is cast to PlantingGrassInfoBean. The position must lie within that adapter's data.
        PlantingGrassInfoBean dataBean = ((PlantingGrassInfoBean) fragment.adapter.getData().get(position));
        ArticleDetailActivity.Companion.start(PlantingGrassSearchFragment.getHostActivity(fragment), dataBean.getArticleId());
    }
}
