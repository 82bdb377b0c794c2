/*
 * Shows a confirmation dialog pinned to the bottom of the screen at full screen width, with the
 * given text, a submit button wired to the caller's listener and a close icon handled by
 * SelectionDialogDismissClickListener. The constructors only store the text and listener. Views
 * are bound in onCreate, which then resizes the window.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.quasanix.common.utils.ScreenUtils;

/**
 * Bottom-aligned confirmation dialog with a content text, a submit button and a close button.
 */
public class SelectionDialog extends Dialog {

    public String content;
    public TextView tvContent;
    public View.OnClickListener submitListener;

    /**
     * Creates a confirmation dialog
     * @param context Activity context
     * @param content Text shown in the dialog
     * @param listener Click listener for the submit button
     */
    public SelectionDialog(Context context, String content, View.OnClickListener listener) {
        // The short constructor applies the AlertDialog theme.
        this(context, R.style.AlertDialog, content, listener);
    }

    public SelectionDialog(Context context, int themeResId, String content, View.OnClickListener listener) {
        super(context, themeResId);
        this.content = content;
        this.submitListener = listener;
        // Tapping outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_examination_confirm);

        tvContent = findViewById(R.id.tv_content);
        // content is read here rather than in the constructor, so changing the field before the
        // dialog is first created changes the text shown.
        tvContent.setText(content);

        // The listener is attached as given; if it is null, the submit button has no click action.
        findViewById(R.id.tv_submit).setOnClickListener(submitListener);
        findViewById(R.id.iv_close).setOnClickListener(new SelectionDialogDismissClickListener(this));

        adjustWindow();
    }

    public final void adjustWindow() {
        Window window = getWindow();
        // getWindow can return null when the dialog has no window, and in that case the theme's
        // layout is left as it is.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width takes the full screen width from ScreenUtils while the height wraps the
            // content; Gravity.BOTTOM then docks the dialog at the screen's bottom edge.
            lp.width = ScreenUtils.getScreenWidth();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AlertDialogAnim);
        }
    }
}
