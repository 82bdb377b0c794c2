package unnamed;

import com.quasanix.md51schoollife.bean.ConfigureBannerBean;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * A tap on a home banner opens the tapped banner's url in WebViewActivity, as on the topic list.
 */
public final class BannerListener implements OnBannerListener<ConfigureBannerBean> {
    public final RecommendHomeFragment fragment;
    public final List<ConfigureBannerBean> banners;

    public BannerListener(RecommendHomeFragment fragment, List<ConfigureBannerBean> banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public final void OnBannerClick(ConfigureBannerBean data, int position) {
        if (position < banners.size()) {
            WebViewActivity.start(fragment.getActivity(), banners.get(position).getUrl());
        }
    }
}
