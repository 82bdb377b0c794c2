/*
 * Opens the URL of a tapped topic banner in the in-app web view, using the activity's banner list.
 */
package unnamed;

import android.app.Activity;

import com.quasanix.md51schoollife.bean.ConfigureBannerBean;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.quasanix.md51schoollife.modules.topic.TopicListActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TopicBannerListener<T> implements OnBannerListener<Object> {
    public final TopicListActivity activity;


    /**
     * The tap is acted on only when the banner list exists and has an entry at the position, so a
     * list that is missing or out of step is ignored. The list is read again before use, and the
     * throwNpe checks stop the code if that read returns null. The tapped item's data argument is
     * not used.
     */
    @Override
    public final void OnBannerClick(Object data, int position) {
        if (TopicListActivity.getBanners(activity) != null) {
            List banners = TopicListActivity.getBanners(activity);
            if (banners == null) {
                Intrinsics.throwNpe();
            }

            if (banners.size() > position) {
                Activity hostActivity = TopicListActivity.getHostActivity(activity);
                List bannerList = TopicListActivity.getBanners(activity);
                if (bannerList == null) {
                    Intrinsics.throwNpe();
                }

                WebViewActivity.start(hostActivity, ((ConfigureBannerBean) bannerList.get(position)).getUrl());
            }
        }
    }

    public TopicBannerListener(TopicListActivity activity) {
        this.activity = activity;
    }
}
