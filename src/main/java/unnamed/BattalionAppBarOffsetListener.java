/*
 * Fades the battalion screen's toolbar, back icon and top user-info row in step with how far the
 * app bar has collapsed. Each offset change works out one alpha and looks the views up again
 * through the activity, so the listener keeps no state of its own.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.work.R;
import com.quasanix.work.school.battalion.SchoolBattalionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BattalionAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final SchoolBattalionActivity activity;

    public BattalionAppBarOffsetListener(SchoolBattalionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float toolbarHeight = 1.0F;
        float colorAlpha = toolbarHeight * verticalOffset;
        colorAlpha = Math.abs(colorAlpha);
        Intrinsics.checkExpressionValueIsNotNull(appBarLayout, "appBarLayout");
        // Alpha is the share of the scroll range already covered. An offset of -150 with a total
        // range of 300 gives 150 / 300 = 0.5, and a fully expanded bar (offset 0) gives 0.
        float alpha = colorAlpha / appBarLayout.getTotalScrollRange();
        Toolbar toolbar = (Toolbar) this.activity.findViewById(R.id.toolbars);

        // The toolbar background gets colour -1 with this alpha applied, so it fades in together
        // with the other views.
        toolbar.setBackgroundColor(SchoolBattalionActivity.applyColorAlpha(this.activity, -1, alpha));
        // When the bar is fully expanded, the white back icon is shown at full opacity. At any
        // other offset the other icon fades with the toolbar's alpha.
        if (alpha == 0.0F) {
            ((ImageView) this.activity.findViewById(R.id.ivMenuBack)).setImageResource(R.drawable.nav_return_white);
            ImageView backView = (ImageView) this.activity.findViewById(R.id.ivMenuBack);
            Intrinsics.checkExpressionValueIsNotNull(backView, "ivMenuBack");
            backView.setAlpha(1F);
        } else {
            ((ImageView) this.activity.findViewById(R.id.ivMenuBack)).setImageResource(R.drawable.nav_return);
            ImageView backView = (ImageView) this.activity.findViewById(R.id.ivMenuBack);
            Intrinsics.checkExpressionValueIsNotNull(backView, "ivMenuBack");
            backView.setAlpha(alpha);
        }
        LinearLayout llTopUserInfo = (LinearLayout) this.activity.findViewById(R.id.llTopUserInfo);
        Intrinsics.checkExpressionValueIsNotNull(llTopUserInfo, "llTopUserInfo");
        llTopUserInfo.setAlpha(alpha);
    }
}
