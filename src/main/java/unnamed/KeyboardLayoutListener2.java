/*
 * Runs on every global layout pass of the moment-publishing screen, but acts only when
 * IssuemomentActivity.calcVisibleHeightFor returns a value other than the one stored with
 * setKeyboardHeight. It then shows or hides the hs_topic scroll row, re-lays out the content child
 * and stores the new value.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.moment.IssuemomentActivity;

public final class KeyboardLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final IssuemomentActivity activity;

    public KeyboardLayoutListener2(IssuemomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        int keyboardHeightNow = IssuemomentActivity.calcVisibleHeightFor(activity, true);
        // Equal values mean nothing changed, so no view is touched.
        if (keyboardHeightNow != IssuemomentActivity.getKeyboardHeight(activity)) {
            View contentChild = IssuemomentActivity.getContentChild(activity);
            Integer diffValue = null;
            View rootView;
            Integer rootViewHeight;
            if (contentChild != null && (rootView = contentChild.getRootView()) != null) {
                rootViewHeight = rootView.getHeight();
            } else {
                rootViewHeight = null;
            }
            if (rootViewHeight != null) {
                // diffValue stays null when there is no content child or root view; the visibility
                // switch is then skipped, but the new value is still stored.
                diffValue = rootViewHeight - keyboardHeightNow;
            }

            //需要判断键盘的显示/隐藏
            if (diffValue != null) {
                // With root height 2000, a measured 1200 gives 800, above 500, so the row is
                // hidden; a measured 1800 gives 200 and the row is shown.
                if (diffValue.intValue() > rootViewHeight / 4)//键盘高度超过了rootView高度的1/4，
                {
                    HorizontalScrollView topicScroll = (HorizontalScrollView) this.activity.findViewById(R.id.hs_topic);
                    topicScroll.setVisibility(View.GONE);
                } else {
                    HorizontalScrollView topicScroll = (HorizontalScrollView) this.activity.findViewById(R.id.hs_topic);
                    topicScroll.setVisibility(View.VISIBLE);
                }
            }

            View contentChild2 = IssuemomentActivity.getContentChild(activity);
            if (contentChild2 != null) {
                contentChild2.requestLayout();
            }

            //将当前高度存入缓存
            IssuemomentActivity.setKeyboardHeight(activity, keyboardHeightNow);
        }

    }
}
