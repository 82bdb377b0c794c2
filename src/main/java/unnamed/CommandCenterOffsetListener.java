/*
 * Fades the command center's toolbar, back icon and top user-info row as its app bar collapses. On
 * each offset change it divides the absolute offset by the app bar's total scroll range to get a
 * fraction: 0 when fully expanded, rising as the bar collapses. That fraction is passed with -1
 * (opaque white as an ARGB int) to the activity's withAlpha helper to colour the toolbar. It is
 * also used as the alpha of the back icon and the user-info row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.work.R;
import com.quasanix.work.management.command.CommandCenterActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommandCenterOffsetListener
        implements AppBarLayout.OnOffsetChangedListener {
    public final CommandCenterActivity activity;

    public CommandCenterOffsetListener(
            CommandCenterActivity commandCenterActivity) {
        this.activity = commandCenterActivity;
    }

    @Override  // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // AppBarLayout reports offsets of zero or below while collapsing, so the absolute value is
        // the distance collapsed. For example, offset -150 with a total scroll range of 300 gives
        // a fraction of 0.5.
        float coe = Math.abs(offset * 1.0f);
        CommandCenterActivity commandCenterActivity = activity;
        Intrinsics.checkExpressionValueIsNotNull(appBarLayout, "appBarLayout");
        ((Toolbar) commandCenterActivity._$_findCachedViewById(R.id.toolbars)).setBackgroundColor(CommandCenterActivity.access$withAlpha(commandCenterActivity, -1, coe / appBarLayout.getTotalScrollRange()));
        // At exactly zero (fully expanded) the white back icon is shown fully opaque. Otherwise
        // the other icon fades in with the fraction, so at 0.5 it is half transparent.
        if (coe / appBarLayout.getTotalScrollRange() == 0.0f) {
            ((ImageView) commandCenterActivity._$_findCachedViewById(R.id.ivMenuBack)).setImageResource(R.drawable.nav_return_white);
            ImageView imageView = (ImageView) commandCenterActivity._$_findCachedViewById(R.id.ivMenuBack);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "ivMenuBack");
            imageView.setAlpha(1.0f);
        } else {
            ((ImageView) commandCenterActivity._$_findCachedViewById(R.id.ivMenuBack)).setImageResource(R.drawable.nav_return);
            ImageView imageView2 = (ImageView) commandCenterActivity._$_findCachedViewById(R.id.ivMenuBack);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "ivMenuBack");
            imageView2.setAlpha(coe / ((float) appBarLayout.getTotalScrollRange()));
        }
        LinearLayout llTopUserInfo = (LinearLayout) commandCenterActivity._$_findCachedViewById(R.id.llTopUserInfo);
        Intrinsics.checkExpressionValueIsNotNull(llTopUserInfo, "llTopUserInfo");
        llTopUserInfo.setAlpha(coe / ((float) appBarLayout.getTotalScrollRange()));
    }
}
