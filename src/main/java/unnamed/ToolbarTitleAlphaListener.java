/*
 * Fades the university page's toolbar background and title in as the app bar collapses. Alpha
 * stays 0 until the scroll passes a threshold given in dp, then rises linearly over the rest of
 * the scroll range.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity;
import com.quasanix.common.utils.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarTitleAlphaListener<T extends AppBarLayout> implements AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>
{
    public final UniversityMainPageActivity activity;

    /**
     * Threshold in dp; it is converted to pixels with dp2px on every offset change.
     */
    public final float thresholdDp;


    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
    {
        // verticalOffset is zero or negative while collapsing, so only its absolute value is used.
        float offset = (float) verticalOffset * 1.0F;
        float alpha;
        if (Math.abs(offset) > (float) DisplayUtils.dp2px(UniversityMainPageActivity.activityOf(activity), thresholdDp))
        {
            AppBarLayout layout = appBarLayout;
            if (appBarLayout == null)
            {
                Intrinsics.throwNpe();
                throw null;
            }

            // scroll range left once the threshold has been passed
            float totalScrollRange = (float) (layout.getTotalScrollRange() - DisplayUtils.dp2px(UniversityMainPageActivity.activityOf(activity), thresholdDp));
            // With a threshold of 150px and a scroll range of 450px, an offset of -300 gives (300
            // - 150) / (450 - 150) = 0.5, and -450 gives 1. The parseFloat round-trip only turns
            // the pixel int into a float.
            alpha = (Math.abs(offset) - Float.parseFloat("" + String.valueOf(DisplayUtils.dp2px(UniversityMainPageActivity.activityOf(activity), thresholdDp)))) / totalScrollRange;
        }
        else
        {
            // At or below the threshold, the toolbar and title are fully transparent.
            alpha = 0.0F;
        }

        ((Toolbar) activity.findViewById(R.id.toolbars)).setBackgroundColor(activity.blendAlpha(-1, alpha));
        TextView titleView = (TextView) activity.findViewById(R.id.text_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "text_title");
        titleView.setAlpha(alpha);
    }

    public ToolbarTitleAlphaListener(UniversityMainPageActivity activity, float dp)
    {
        this.activity = activity;
        this.thresholdDp = dp;
    }
}
