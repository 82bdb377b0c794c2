/*
 * Keeps the three-step profile-completion header in sync with the ViewPager. onPageSelected is the
 * only callback with a body. For page 0, 1 or 2 it sets the hint text, shows only that page's
 * footer controls, marks the current step's dot and label as active, and repaints the other two
 * steps. Everything it reads comes from the activity: the step1Complete to step3Complete flags and
 * the three fragment references, whose readiness checks are queried. Each view is looked up by id
 * through the activity's findCachedViewById every time it is touched.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.login.ui.activity.CompleteInfoActivity;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoFirstFragment;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment;
import kotlin.jvm.internal.Intrinsics;

// Updates the hint text and the three-step indicator when the pager changes page
public final class CompleteInfoPageListener implements ViewPager.OnPageChangeListener {

    /**
     * The host screen. Views, completion flags and fragments are all read from it, and no field of
     * it is written back.
     */
    public final CompleteInfoActivity activity;

    public CompleteInfoPageListener(CompleteInfoActivity completeInfoActivity) {
        this.activity = completeInfoActivity;
    }

    /**
     * Scroll progress is ignored, so the indicator changes only once a page is selected, not while
     * the user is dragging.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Each branch follows the same order: hint text, footer visibility, active step, flag-based
     * grey marking, then fragment-based marking. The fragment checks run last, so they overwrite
     * what the flags set. For example, on page 1 with step1Complete true and
     * firstFragment.isInfoComplete() false, step 1 is first greyed and then reset to the empty
     * circle with a color_dddddd label. Any index other than 0, 1 or 2 changes nothing.
     */
    @Override
    public void onPageSelected(int i) {
        // Page 0 makes step 1 active. The next button and fastInfo are shown, and both later-step
        // blocks are hidden with GONE.
        if(i==0){
            // The hint text is replaced outright on every selection, so each page always shows its
            // own message.
            TextView textView = (TextView)activity.findCachedViewById(R.id.tvHintProgressText);
            // The Kotlin intrinsic throws if the lookup returned null and names the view in the
            // message, so a missing id fails here rather than at setText.
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvHintProgressText");
            textView.setText((CharSequence)"只需3步获得更好的体验哦～");
            textView = (TextView)activity.findCachedViewById(R.id.tvNext1);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvNext1");
            textView.setVisibility(View.VISIBLE);
            LinearLayout layout = (LinearLayout)activity.findCachedViewById(R.id.llStep2);
            Intrinsics.checkExpressionValueIsNotNull(layout, "llStep2");
            layout.setVisibility(View.GONE);
            layout = (LinearLayout)activity.findCachedViewById(R.id.llStep3);
            Intrinsics.checkExpressionValueIsNotNull(layout, "llStep3");
            layout.setVisibility(View.GONE);
            textView = (TextView)activity.findCachedViewById(R.id.fastInfo);
            Intrinsics.checkExpressionValueIsNotNull(textView, "fastInfo");
            textView.setVisibility(View.VISIBLE);
            ((ImageView)activity.findCachedViewById(R.id.ivPoint1)).setImageResource(R.drawable.point_yellow_circle);
            ((TextView)activity.findCachedViewById(R.id.tvText1)).setTextColor(activity.getResources().getColor(com.quasanix.chat.R.color.color_fffed70f));
            // Only a true flag changes step 2. A false flag leaves whatever dot and label were
            // already showing, and the fragment check below may still replace them.
            if (activity.step2Complete) {
                ((ImageView)activity.findCachedViewById(R.id.ivPoint2)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                ((TextView)activity.findCachedViewById(R.id.tvText2)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
            }

            // Step 3 follows the same rule with its own flag. The two flags are consulted
            // independently of each other.
            if (activity.step3Complete) {
                ((ImageView)activity.findCachedViewById(R.id.ivPoint3)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                ((TextView)activity.findCachedViewById(R.id.tvText3)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
            }

            // A null fragment skips this check, so the flag result, or whatever was shown before,
            // stays visible.
            CompleteInfoSecondFragment secondFragment = activity.secondFragment;
            if (secondFragment != null) {
                // isStepReady false gives the empty circle with a color_dddddd label. True gives
                // the same grey dot and color_333333 label as a set flag.
                if (!secondFragment.isStepReady()) {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint2)).setImageResource(R.drawable.point_color_empty_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText2)).setTextColor(activity.getResources().getColor(com.quasanix.chat.R.color.color_dddddd));
                } else {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint2)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText2)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
                }
            }

            // The third fragment decides step 3 the same way, after the flag branch above.
            CompleteInfoThirdFragment thirdFragment = activity.thirdFragment;
            if (thirdFragment != null) {
                // Step 3 counts as ready only when the third fragment reports an image selected.
                if (!thirdFragment.isImageSelected()) {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint3)).setImageResource(R.drawable.point_color_empty_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText3)).setTextColor(activity.getResources().getColor(com.quasanix.chat.R.color.color_dddddd));
                } else {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint3)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText3)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
                }
            }
        }else if(i==1){
            // Page 1 makes step 2 active. The next button is removed and only step 2's block is
            // shown.
            TextView textView = (TextView)activity.findCachedViewById(R.id.tvHintProgressText);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvHintProgressText");
            textView.setText((CharSequence)"还剩最后2步，很快完成了～");
            textView = (TextView)activity.findCachedViewById(R.id.tvNext1);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvNext1");
            // tvNext1 appears only on page 0; pages 1 and 2 remove it with GONE.
            textView.setVisibility(View.GONE);
            LinearLayout llStep2 = (LinearLayout)activity.findCachedViewById(R.id.llStep2);
            Intrinsics.checkExpressionValueIsNotNull(llStep2, "llStep2");
            llStep2.setVisibility(View.VISIBLE);
            LinearLayout llStep3 = (LinearLayout)activity.findCachedViewById(R.id.llStep3);
            Intrinsics.checkExpressionValueIsNotNull(llStep3, "llStep3");
            llStep3.setVisibility(View.GONE);
            textView = (TextView)activity.findCachedViewById(R.id.fastInfo);
            Intrinsics.checkExpressionValueIsNotNull(textView, "fastInfo");
            // INVISIBLE rather than GONE keeps fastInfo's space in the layout while hiding it. On
            // page 0 it is VISIBLE.
            textView.setVisibility(View.INVISIBLE);
            ((TextView)activity.findCachedViewById(R.id.tvText2)).setTextColor(activity.getResources().getColor(com.quasanix.chat.R.color.color_fffed70f));
            ((ImageView)activity.findCachedViewById(R.id.ivPoint2)).setImageResource(R.drawable.point_yellow_circle);
            // The current step's own flag is never read on any page, so here only steps 1 and 3
            // are repainted.
            if (activity.step1Complete) {
                ((ImageView)activity.findCachedViewById(R.id.ivPoint1)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                ((TextView)activity.findCachedViewById(R.id.tvText1)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
            }

            if (activity.step3Complete) {
                ((ImageView)activity.findCachedViewById(R.id.ivPoint3)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                ((TextView)activity.findCachedViewById(R.id.tvText3)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
            }

            // Step 1's readiness comes from isInfoComplete on the first fragment. A null fragment
            // leaves the flag result in place.
            CompleteInfoFirstFragment firstFragment = activity.firstFragment;
            if (firstFragment != null) {
                if (!firstFragment.isInfoComplete()) {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint1)).setImageResource(R.drawable.point_color_empty_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText1)).setTextColor(activity.getResources().getColor(com.quasanix.chat.R.color.color_dddddd));
                } else {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint1)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText1)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
                }
            }

            CompleteInfoThirdFragment thirdFragment = activity.thirdFragment;
            if (thirdFragment != null) {
                if (!thirdFragment.isImageSelected()) {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint3)).setImageResource(R.drawable.point_color_empty_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText3)).setTextColor(activity.getResources().getColor(com.quasanix.chat.R.color.color_dddddd));
                } else {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint3)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText3)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
                }
            }
        }else if(i==2){
            // Page 2 makes step 3 active, and only llStep3 of the two step blocks is visible.
            TextView hintView = (TextView)activity.findCachedViewById(R.id.tvHintProgressText);
            Intrinsics.checkExpressionValueIsNotNull(hintView, "tvHintProgressText");
            hintView.setText((CharSequence)"最后一步了，感谢你的坚持！");
            TextView textView = (TextView)activity.findCachedViewById(R.id.tvNext1);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvNext1");
            textView.setVisibility(View.GONE);
            LinearLayout llStep2 = (LinearLayout)activity.findCachedViewById(R.id.llStep2);
            Intrinsics.checkExpressionValueIsNotNull(llStep2, "llStep2");
            llStep2.setVisibility(View.GONE);
            LinearLayout llStep3 = (LinearLayout)activity.findCachedViewById(R.id.llStep3);
            Intrinsics.checkExpressionValueIsNotNull(llStep3, "llStep3");
            llStep3.setVisibility(View.VISIBLE);
            textView = (TextView)activity.findCachedViewById(R.id.fastInfo);
            Intrinsics.checkExpressionValueIsNotNull(textView, "fastInfo");
            textView.setVisibility(View.INVISIBLE);
            ((TextView)activity.findCachedViewById(R.id.tvText3)).setTextColor(activity.getResources().getColor(com.quasanix.chat.R.color.color_fffed70f));
            ((ImageView)activity.findCachedViewById(R.id.ivPoint3)).setImageResource(R.drawable.point_yellow_circle);
            // As on the other pages, the flag branches give the label color_333333. When the
            // fragment exists, its result is the one shown.
            if (activity.step1Complete) {
                ((ImageView)activity.findCachedViewById(R.id.ivPoint1)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                ((TextView)activity.findCachedViewById(R.id.tvText1)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
            }

            if (activity.step2Complete) {
                ((ImageView)activity.findCachedViewById(R.id.ivPoint2)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                ((TextView)activity.findCachedViewById(R.id.tvText2)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
            }

            // Step 1 uses the same isInfoComplete test as on page 1.
            CompleteInfoFirstFragment firstFragment = activity.firstFragment;
            if (firstFragment != null) {
                if (!firstFragment.isInfoComplete()) {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint1)).setImageResource(R.drawable.point_color_empty_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText1)).setTextColor(activity.getResources().getColor(com.quasanix.chat.R.color.color_dddddd));
                } else {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint1)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText1)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
                }
            }

            CompleteInfoSecondFragment  secondFragment = activity.secondFragment;
            if (secondFragment != null) {
                // This is the same isStepReady test as on page 0, applied here while step 3 is
                // active.
                if (!secondFragment.isStepReady()) {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint2)).setImageResource(R.drawable.point_color_empty_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText2)).setTextColor(activity.getResources().getColor(com.quasanix.chat.R.color.color_dddddd));
                } else {
                    ((ImageView)activity.findCachedViewById(R.id.ivPoint2)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                    ((TextView)activity.findCachedViewById(R.id.tvText2)).setTextColor(activity.getResources().getColor(com.lzy.imagepicker.R.color.color_333333));
                }
            }
        }
    }

    /**
     * Scroll state changes (idle, dragging, settling) are not used.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
