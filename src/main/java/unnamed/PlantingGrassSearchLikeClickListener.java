/*
 * Sends a like for an article tapped in the search results: its article id goes to the fragment
 * presenter's like, with the type ARTICLE.
 */
package unnamed;

import com.quasanix.md51schoollife.bean.PlantingGrassInfoBean;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassSearchFragment;

public class PlantingGrassSearchLikeClickListener implements PlantingGrassAdapter.OnGrassClickListener {

  public final PlantingGrassSearchFragment fragment;

  public PlantingGrassSearchLikeClickListener(PlantingGrassSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGrassClick(PlantingGrassInfoBean bean) {
    fragment.mPresenter.like(bean.getArticleId(), "ARTICLE");
  }
}
