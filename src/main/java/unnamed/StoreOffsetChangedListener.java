/*
 * Fades SchoolStoreActivity's header in as its AppBarLayout collapses. For each offset it computes
 * an alpha that stays 0 until the scroll passes a threshold and then rises, and stores it as a
 * string through setPriceOf. It tints the toolbar with colour -1 (white as an ARGB int) at that
 * alpha. It also fades the back and more icons, the user info and the chat views. It makes the
 * bottom follow and fan buttons clickable only when mostly opaque, and scrolls rl_scale by the
 * negated offset.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;

public final class StoreOffsetChangedListener implements AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {
    public final SchoolStoreActivity activity;

    public StoreOffsetChangedListener(SchoolStoreActivity schoolStoreActivity) {
        this.activity = schoolStoreActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 when fully expanded and grows negative as the bar collapses, hence
        // Math.abs below.
        float offset = ((float) i) * 1.0f;
        float alpha;
        // Past the threshold the header fades in proportionally to the remaining scroll range
        if (Math.abs(offset) > ((float) DisplayUtils.dp2px(SchoolStoreActivity.getHostActivity(this.activity), this.activity.getRequestCode()))) {
            int totalScrollRange = appBarLayout.getTotalScrollRange() - DisplayUtils.dp2px(SchoolStoreActivity.getHostActivity(this.activity), this.activity.getRequestCode());
            // Alpha rises from 0 at the threshold to 1 at full collapse, since the threshold is
            // removed from both the scrolled distance and the range.
            alpha = (Math.abs(offset) - Float.parseFloat("" + String.valueOf(DisplayUtils.dp2px(SchoolStoreActivity.getHostActivity(this.activity), this.activity.getRequestCode())))) / totalScrollRange;
        } else {
            alpha = 0.0f;
        }
        SchoolStoreActivity.setPriceOf(this.activity, "" + alpha);
        ((Toolbar) this.activity._$_findCachedViewById(R.id.toolbars)).setBackgroundColor(this.activity.withAlpha(-1, alpha));
        // At exactly 0 the icons are fully opaque, but any small positive alpha sets them
        // near-transparent; for example 0.01 drops them from 1.0 to 0.01.
        if (alpha == 0.0f) {
            ImageView imageView = (ImageView) this.activity._$_findCachedViewById(R.id.iv_back);
            imageView.setAlpha(1.0f);
            ImageView imageView2 = (ImageView) this.activity._$_findCachedViewById(R.id.iv_more);
            imageView2.setAlpha(1.0f);
        } else {
            ImageView imageView = (ImageView) this.activity._$_findCachedViewById(R.id.iv_back);
            imageView.setAlpha(alpha);
            ImageView imageView2 = (ImageView) this.activity._$_findCachedViewById(R.id.iv_more);
            imageView2.setAlpha(alpha);
        }
        // The bottom buttons are clickable only while the chat view
        // shows and alpha is above 0.75.
        if (((LinearLayout) this.activity._$_findCachedViewById(R.id.ll_chat_view)).getVisibility() == View.VISIBLE && alpha > 0.75) {
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.ll_follow_chat_bottom)).setClickable(true);
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.ll_fan_chat_bottom)).setClickable(true);
        } else {
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.ll_follow_chat_bottom)).setClickable(false);
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.ll_fan_chat_bottom)).setClickable(false);
        }
        // The user info and chat views follow the same alpha, so they appear together with the
        // toolbar.
        LinearLayout linearLayout2 = (LinearLayout) this.activity._$_findCachedViewById(R.id.ll_userInfo);
        linearLayout2.setAlpha(alpha);
        LinearLayout linearLayout = (LinearLayout) this.activity._$_findCachedViewById(R.id.ll_chat_view);
        linearLayout.setAlpha(alpha);
        ((RelativeLayout) this.activity._$_findCachedViewById(R.id.rl_scale)).scrollTo(0, -i);
    }
}
