/*
 * Opens the article detail screen for a tapped planting-grass list item.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.bean.PlantingGrassInfoBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassFragment;

public class PlantingGrassItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PlantingGrassFragment fragment;
    public PlantingGrassItemClickListener(PlantingGrassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        // The item is read from the fragment's adapter by position, not from the adapter argument,
        // and must be a PlantingGrassInfoBean or the cast fails.
        Object o = PlantingGrassFragment.getAdapter(fragment).getData().get(position);
        PlantingGrassInfoBean bean = (PlantingGrassInfoBean)o;
        // Started from the fragment's host activity with the item's article id.
        ArticleDetailActivity.Companion.start(PlantingGrassFragment.getHostActivity(fragment), bean.getArticleId());
    }
}
