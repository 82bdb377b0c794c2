package unnamed;

import android.text.TextUtils;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.ConfigureBannerBean;
import com.quasanix.md51schoollife.modules.SplashActivity;

import java.util.List;

/**
 * The first start-up banner with an image becomes the splash advert; without one the splash just
 * moves on after its countdown.
 */
public class BannerConfigObserver extends BaseObserver<List<ConfigureBannerBean>> {
    public final SplashActivity activity;

    public BannerConfigObserver(SplashActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ConfigureBannerBean> banners) {
        if (banners == null) {
            return;
        }
        for (ConfigureBannerBean banner : banners) {
            if (!TextUtils.isEmpty(banner.getImage())) {
                activity.bannerConfig = banner;
                activity.advertiseFragment.loadBanner(banner);
                return;
            }
        }
    }
}
