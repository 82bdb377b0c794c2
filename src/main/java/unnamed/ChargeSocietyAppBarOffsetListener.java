package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.work.activity.ChargeSocietyActivity;

/**
 * Fades the toolbar and the top title in over the first maxOffset pixels of collapse, e.g. an
 * offset of -100 gives alpha 0.5.
 */
public final class ChargeSocietyAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ChargeSocietyActivity activity;

    public ChargeSocietyAppBarOffsetListener(ChargeSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        float alpha = Math.min(Math.abs(offset), activity.maxOffset) * 1.0f / activity.maxOffset;
        activity.toolbars.setBackgroundColor(activity.scaleColorAlpha(-1, alpha));
        activity.tvSocietyNameTop.setAlpha(alpha);
        activity.llUserInfo.setAlpha(1.0f - alpha);
        activity.balance = "" + alpha;
    }
}
