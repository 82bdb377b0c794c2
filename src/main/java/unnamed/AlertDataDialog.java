/*
 * A dialog that outside touches can't close, resized to 72% of the screen width when it is
 * created. The nested Builder inflates the data-source layout and gives the positive button and
 * the close icon each a DismissClickListener that holds the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.quasanix.common.utils.ScreenUtils;

public class AlertDataDialog extends Dialog {

    public AlertDataDialog(Context context) {
        this(context, R.style.AlertDialog);
    }

    public AlertDataDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Outside touches never close it; the back key is controlled separately by setCancelable
        // in the builder.
        setCanceledOnTouchOutside(false);
    }

    public final void adjustWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is 72% of the screen width, truncated to whole pixels, so a 1080 px screen
            // gives 0.72 × 1080 = 777.6, which becomes 777 px.
            layoutParams.width = (int) (0.72 * ScreenUtils.getScreenWidth());
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustWidth();
    }

    public static class Builder {
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDataDialog build() {
            // build() always makes a cancelable dialog; createDialog(false) blocks the back key
            // instead.
            return createDialog(true);
        }

        public AlertDataDialog createDialog(boolean cancelaABLE) {
            final AlertDataDialog dialog = new AlertDataDialog(context);
            dialog.setCancelable(cancelaABLE);
            dialog.setContentView(R.layout.dialog_alert_data_source);
            // These views come from the inflated layout, so setContentView must run before
            // findViewById, or the lookups return null.
            TextView tv = dialog.findViewById(R.id.btn_positive);
            ImageView iv = dialog.findViewById(R.id.iv_close);
            // Each view gets its own listener instance, holding this builder and the dialog.
            tv.setOnClickListener(new DismissClickListener(this, dialog));
            iv.setOnClickListener(new DismissClickListener(this, dialog));
            return dialog;
        }


    }
}
