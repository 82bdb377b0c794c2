/*
 * Maps the app bar's scroll offset to an alpha between 0 and 1 and applies it to the toolbar
 * background, the back icon and the top user info row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.work.R;
import com.quasanix.work.management.provincial.ProvincialTeamActivity;

/**
 * Fades the toolbar, the back icon and the top user info in as the header collapses.
 */
public final class ProvincialTeamAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProvincialTeamActivity activity;

    public ProvincialTeamAppBarOffsetListener(ProvincialTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The offset is 0 when expanded and falls to minus the total scroll range when collapsed;
        // with range 400 and offset -100, alpha is 0.25.
        float alpha = Math.abs(offset * 1.0f) / appBarLayout.getTotalScrollRange();
        ((Toolbar) activity.findCachedView(R.id.toolbars)).setBackgroundColor(activity.withAlpha(-1, alpha));
        ImageView back = (ImageView) activity.findCachedView(R.id.ivMenuBack);
        // At full expansion the white back icon is shown opaque; once scrolling starts, the dark
        // icon is used and fades in with the alpha.
        if (alpha == 0.0f) {
            back.setImageResource(R.drawable.nav_return_white);
            back.setAlpha(1.0f);
        } else {
            back.setImageResource(R.drawable.nav_return);
            back.setAlpha(alpha);
        }
        ((LinearLayout) activity.findCachedView(R.id.llTopUserInfo)).setAlpha(alpha);
    }
}
