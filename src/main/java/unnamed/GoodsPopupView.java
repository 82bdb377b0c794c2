/*
 * Keeps a screen's content steady while its bottom area swaps between the soft keyboard and an
 * emoji panel. with() makes the window resize for the keyboard and start with it hidden, and the
 * chainable bind methods store the content, panel, button and input views and attach listeners. A
 * switch locks the content at its pixel height with hideContent, swaps with showContent or
 * setContentVisible, then calls notifyChange; the lock holds until the delayed refresh restores
 * the weight. The keyboard height is read from the window's visible frame and remembered so the
 * panel opens at that size.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Switches the bottom of a comment box between the soft keyboard and the emoji panel without the
 * content jumping: the content's height is locked while one replaces the other and released just
 * after.
 */
public class GoodsPopupView {

    /**
     * Asked first when the emoji button is tapped; true stops the switch.
     */
    public interface ViewChecker {
        boolean check(View view);
    }

    public final Activity activity;
    public final InputMethodManager inputMethodManager;
    public View contentLayout;
    public View emotionLayout;
    public EditText inputView;
    public View emotionButton;
    public ViewChecker viewChecker;
    public unnamed.ViewChecker toggleListener;
    /**
     * Last positive keyboard height in pixels; it is 0 until one is measured, and a later 0
     * reading never overwrites it.
     */
    public int lastKeyboardHeight;

    public GoodsPopupView(Activity activity) {
        this.activity = activity;
        this.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static GoodsPopupView with(Activity activity) {
        GoodsPopupView keyboard = new GoodsPopupView(activity);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which is why the content
        // height is locked during a switch.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return keyboard;
    }

    public GoodsPopupView bindToContent(View contentLayout) {
        this.contentLayout = contentLayout;
        return this;
    }

    public GoodsPopupView bindToEmotionButton(View[] buttons) {
        for (View button : buttons) {
            // Each button gets a listener, but only the last one is kept; an empty array leaves
            // emotionButton null, and refresh then skips the toggle listener.
            emotionButton = button;
            button.setOnClickListener(new ToggleClickListener(this));
        }
        return this;
    }

    public GoodsPopupView bindToEditText(EditText editText) {
        this.inputView = editText;
        editText.requestFocus();
        editText.setOnTouchListener(new GoodsTouchListener(this));
        return this;
    }

    public GoodsPopupView bindToEmotionLayout(View emotionLayout) {
        this.emotionLayout = emotionLayout;
        return this;
    }

    public void setOnEmotionButtonClickListener(ViewChecker listener) {
        this.viewChecker = listener;
    }

    public void setEmojiToggleListener(unnamed.ViewChecker listener) {
        this.toggleListener = listener;
    }

    /**
     * Returns the emoji panel, not contentLayout.
     */
    public static View getContentView(GoodsPopupView keyboard) {
        return keyboard.emotionLayout;
    }

    public static InputMethodManager getInputMethodManager(GoodsPopupView keyboard) {
        return keyboard.inputMethodManager;
    }

    public static EditText getInputView(GoodsPopupView keyboard) {
        return keyboard.inputView;
    }

    /**
     * Locks the content at its current height, so it keeps its place while the bottom changes.
     */
    public static void hideContent(GoodsPopupView keyboard) {
        if (keyboard.contentLayout != null && keyboard.contentLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) keyboard.contentLayout.getLayoutParams();
            // A fixed pixel height with weight 0 keeps the LinearLayout from resizing the content
            // when the window resizes; no relayout is requested here.
            params.height = keyboard.contentLayout.getHeight();
            params.weight = 0f;
        }
    }

    /**
     * Hides the emoji panel, bringing the keyboard back when asked.
     */
    public static void setContentVisible(GoodsPopupView keyboard, boolean showSoftInput) {
        // Does nothing when the panel is already hidden, so the keyboard is not reopened in that
        // case either.
        if (keyboard.emotionLayout != null && keyboard.emotionLayout.isShown()) {
            keyboard.emotionLayout.setVisibility(View.GONE);
            if (showSoftInput) {
                keyboard.showSoftInput();
            }
        }
    }

    /**
     * Shows the emoji panel in the keyboard's place, at the keyboard's last height.
     */
    public static void showContent(GoodsPopupView keyboard) {
        // Read before the keyboard is asked to close, while its height still shows in the visible
        // frame.
        int height = keyboard.supportSoftInputHeight();
        if (height > 0) {
            keyboard.lastKeyboardHeight = height;
        }
        keyboard.hideSoftInput();
        if (keyboard.emotionLayout != null) {
            // If no height was ever measured, the panel keeps the height from its own layout.
            if (keyboard.lastKeyboardHeight > 0) {
                keyboard.emotionLayout.getLayoutParams().height = keyboard.lastKeyboardHeight;
            }
            keyboard.emotionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes once the switch has settled, 200 ms later.
     */
    public void notifyChange() {
        if (inputView != null) {
            // The delay lets the swap settle before the content is released; without an input view
            // nothing is posted and the lock stays.
            inputView.postDelayed(this::refresh, 200L);
        }
    }

    /**
     * Releases the content height and tells the toggle listener.
     */
    public void refresh() {
        // Weight 1 lets the content take the free space again; the pixel height set by hideContent
        // stays in the params.
        if (contentLayout != null && contentLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) contentLayout.getLayoutParams()).weight = 1.0f;
            contentLayout.requestLayout();
        }
        if (toggleListener != null && emotionButton != null) {
            toggleListener.onViewEvent(emotionButton);
        }
    }

    /**
     * Whether the soft keyboard is up.
     */
    public boolean canToggle() {
        return supportSoftInputHeight() > 0;
    }

    public int supportSoftInputHeight() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // With heightPixels 2340 and a visible frame ending at 1440 this gives 900; negative
        // results become 0.
        int height = metrics.heightPixels - r.bottom;
        return Math.max(height, 0);
    }

    public void showSoftInput() {
        if (inputView != null) {
            inputView.requestFocus();
            inputView.post(new ShowKeyboardRunnable(this));
        }
    }

    public void hideSoftInput() {
        if (inputView != null) {
            inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }
}
