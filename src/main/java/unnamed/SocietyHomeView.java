/*
 * View contract on top of IBaseView. A presenter pushes banners, commodity categories, a school
 * leader and a store into it, and the view renders each one separately.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;
import com.quasanix.md51schoollife.bean.BannerBean;
import com.quasanix.md51schoollife.bean.CommodityCategoryBean;
import com.quasanix.md51schoollife.bean.SchoolLeaderBean;
import com.quasanix.md51schoollife.bean.StoreBean;

import java.util.List;

public interface SocietyHomeView extends IBaseView {
   void showBanners(List<BannerBean> banners);

   void showCategories(List<CommodityCategoryBean> categories);

   void showSchoolLeader(SchoolLeaderBean bean);

   void showStore(StoreBean bean);

   /**
    * Carries no data; it only signals that loading has ended.
    */
   void showLoadFinished();
}
