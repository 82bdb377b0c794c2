/*
 * On layout passes where the visible height has changed, rotates the keyboard icon to show whether
 * the keyboard is taken as open.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.quasanix.work.activity.EditArticleActivity;

/**
 * 功能描述：键盘弹出状态监听
 **/
public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final EditArticleActivity activity;

    public KeyboardLayoutListener(EditArticleActivity editArticleActivity) {
        this.activity = editArticleActivity;
    }

    @Override
    public void onGlobalLayout() {
        int visibleHeight = EditArticleActivity.visibleHeightOf(activity, true);
        if (visibleHeight != EditArticleActivity.getKeyboardHeight(activity)) {
            int rootHeight = EditArticleActivity.getRootView(activity).getRootView().getHeight();
            // The keyboard counts as open when more than a quarter of the root is hidden. For
            // example, root 2000 and visible 1200 hide 800, which is more than 500, so the
            // rotation is 0.
            if (rootHeight - visibleHeight > rootHeight / 4) {
                activity.ivKeyboard.setRotation(0.0F);
            } else {
                activity.ivKeyboard.setRotation(180.0F);
            }
            EditArticleActivity.getRootView(activity).requestLayout();
            // Saving the height makes the layout pass that requestLayout causes skip this block,
            // so the passes do not keep repeating.
            EditArticleActivity.setKeyboardHeight(activity, visibleHeight);
        }
    }
}
