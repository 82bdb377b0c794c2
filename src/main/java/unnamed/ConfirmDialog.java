/*
 * A confirm dialog sized to 72% of screen width, made through a nested Builder. The Builder
 * collects a message and click listeners, then inflates a pay-alert layout and wires them onto its
 * views. Touches outside the dialog never close it. Builder.build makes the dialog cancelable,
 * while create lets the caller choose.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanix.chat.R;
import com.quasanix.common.utils.ScreenUtils;

public class ConfirmDialog extends Dialog {

    public Context context;

    public ConfirmDialog(Context context) {
        this(context, R.style.AlertDialog);
    }

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // Touches outside are ignored for every instance, whatever cancelable value create later
        // sets.
        setCanceledOnTouchOutside(false);
    }

    public final void setDialogWidth() {
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Example: a screen width of 1080 gives (int)(0.72 * 1080) = 777.
            params.width = (int) (0.72 * ScreenUtils.getScreenWidth());
            window.setAttributes(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is applied in onCreate, once the window exists; if getWindow returns null the
        // theme's width is kept.
        setDialogWidth();
    }

    public static class Builder {

        public Context context;
        public CharSequence message;
        public CharSequence negativeText;
        public CharSequence positiveText;
        public View.OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence text) {
            this.message = text;
            return this;
        }

        public Builder setPositiveListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeListener(View.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public ConfirmDialog build() {
            return create(true);
        }

        public ConfirmDialog create(boolean cancelable) {
            final ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setCancelable(cancelable);
            // The layout and tv_num come from one module's R class and the buttons from this
            // module's R; all three ids must exist in that layout, since the views are used
            // without null checks.
            dialog.setContentView(com.quasanix.md51schoollife.R.layout.dialog_alert_pay);
            TextView tvContent = dialog.findViewById(com.quasanix.md51schoollife.R.id.tv_num);
            TextView tvCancel = dialog.findViewById(R.id.btn_negative);
            TextView tvSure = dialog.findViewById(R.id.btn_positive);

            // A null or empty message leaves the layout's own text in place.
            if (!TextUtils.isEmpty(message)) {
                tvContent.setText(message);
            }
            // Button text is applied only together with a listener; with no listener the button
            // keeps its layout text and gets no click handler.
            if (negativeListener != null) {
                tvCancel.setOnClickListener(negativeListener);
                if (!TextUtils.isEmpty(negativeText)) {
                    tvCancel.setText(negativeText);
                }
            }
            if (positiveListener != null) {
                tvSure.setOnClickListener(positiveListener);
                if (!TextUtils.isEmpty(positiveText)) {
                    tvSure.setText(positiveText);
                }
            }
            return dialog;
        }
    }

}
