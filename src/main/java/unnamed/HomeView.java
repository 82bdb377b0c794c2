/*
 * Callbacks a home-screen presenter uses to push recommendations, examination data, trend data and
 * banners to the view. It also signals errors, an empty result and the end of a request.
 */
package unnamed;

import com.quasanix.aspiration.bean.ExaminationBean;
import com.quasanix.common.base.IBaseView;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.md51schoollife.bean.ConfigureBannerBean;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.bean.TrendBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 主页信息展示
 *
 */
public interface HomeView extends IBaseView {
  void showRecommendations(@NotNull CommonDataListBean<RecommendHomeBeans> recommendHomeBeans);

  /**
   * Unlike the other show methods, its argument is marked nullable, so implementations must cope
   * with null.
   */
  void showExamination(@Nullable ExaminationBean examinationBean);

  void onError(@Nullable String error);

  void showTrend(@NotNull TrendBean trendBean);

  void showBanners(@NotNull List<? extends ConfigureBannerBean> bannerBeans);

  void onDataEmpty();

  void onRequestComplete();
}
