package unnamed;

import android.view.View;

/**
 * A tap on a banner page passes the raw pager position to the adapter's callback, if one is set.
 */
public class BannerItemClickListener implements View.OnClickListener {
    public final BannerPagerAdapter adapter;
    public final int position;

    public BannerItemClickListener(BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BannerPositionClickListener callback = BannerPagerAdapter.getCallback(adapter);
        if (callback != null) {
            callback.onClick(position);
        }
    }
}
