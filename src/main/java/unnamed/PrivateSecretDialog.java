/*
 * A dialog that cannot be closed by touching outside it, sized to 77% of the screen width in
 * onCreate. Its builder inflates the privacy layout, colors a fixed range of the message and makes
 * it clickable, then wires the two buttons. Listeners and optional labels must be set before build
 * or buildDialog. A button whose listener is null keeps its layout defaults and gets no click
 * handler.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanix.chat.R;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;

public class PrivateSecretDialog extends Dialog {

    public PrivateSecretDialog(Context context) {
        this(context, R.style.AlertDialog);
    }

    public PrivateSecretDialog(Context context, int themeResId) {
        super(context, themeResId);
        // This applies to both constructors, since the one-argument form delegates here with the
        // AlertDialog style.
        setCanceledOnTouchOutside(false);
    }

    /*设置对话框的宽度*/
    public final void setDialogWidth(){
        // If there is no window, the width is left unchanged. For example, a 1080 px screen gives
        // 831 px, because 831.6 is truncated.
        Window window = this.getWindow();
        if(window==null){
            return;
        }
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

        p.width = (int) (ScreenUtils.getScreenWidth() * 0.77);  //宽度为屏幕宽度的0.77
        window.setAttributes(p);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is applied once, when the dialog is first created, after super.onCreate.
        setDialogWidth();
    }

    /**
     * Base for clickable spans that act like ClickableSpan but draw without an underline;
     * subclasses supply onClick.
     */
    abstract static class NoUnderlineClickableSpan extends ClickableSpan {
        public NoUnderlineClickableSpan() {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    public static class PrivateSecretDialogBuilder {
        public Context context;
        public View.OnClickListener stopServiceSecurityAccountListener;
        public View.OnClickListener cancelServiceSecurityAccountListener;
        public CharSequence positiveText, negativeText;

        public PrivateSecretDialogBuilder(Context context) {
            this.context = context;
        }

        public PrivateSecretDialogBuilder setPositiveListener(View.OnClickListener listener) {
            this.stopServiceSecurityAccountListener = listener;
            return this;

        }

        public PrivateSecretDialogBuilder setNegativeListener(View.OnClickListener listener) {
            this.cancelServiceSecurityAccountListener = listener;
            return this;
        }

        /**
         * The result cannot be closed with back or with outside touches.
         */
        public PrivateSecretDialog build() {
            return buildDialog(false);
        }

        public PrivateSecretDialog buildDialog(boolean cancelable) {

            PrivateSecretDialog mConfirmDialog = new PrivateSecretDialog(context);
            mConfirmDialog.setCancelable(cancelable);
            // The layout must contain tv_title, tv_tipword, btn_negative and btn_positive; a
            // missing id yields null and fails at first use.
            mConfirmDialog.setContentView(com.quasanix.md51schoollife.R.layout.dialog_private_secret);
            TextView messageTv = (TextView) mConfirmDialog.findViewById(com.quasanix.work.R.id.tv_title);
            TextView tipWord = (TextView) mConfirmDialog.findViewById(R.id.tv_tipword);
            TextView btnCancelServiceSecurityAccount = (TextView) mConfirmDialog.findViewById(R.id.btn_negative);
            TextView btnStopServiceSecurityAccount = (TextView) mConfirmDialog.findViewById(R.id.btn_positive);

            SpannableString tipSpannableString = new SpannableString(context.getString(com.quasanix.md51schoollife.R.string.private_secret_message));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResUtils.getColor(com.quasanix.work.R.color.theme_color));
            UserServiceClickListener userServiceClickListener = new UserServiceClickListener(this);
            // Both spans cover the same fixed range, which must lie inside the message string; an
            // end past its length makes setSpan throw. Editing the string resource means checking
            // these offsets.
            tipSpannableString.setSpan(foregroundColorSpan, 113, 126, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tipSpannableString.setSpan(userServiceClickListener, 113, 126, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tipWord.setText(tipSpannableString);
            // LinkMovementMethod makes the ClickableSpan respond to taps; without it the range
            // would only be colored.
            tipWord.setMovementMethod(LinkMovementMethod.getInstance());
            tipWord.setHighlightColor(ResUtils.getColor(R.color.gray));

            // A custom label is applied only together with a listener, and empty text keeps the
            // layout's label.
            if (this.cancelServiceSecurityAccountListener != null) {
                btnCancelServiceSecurityAccount.setOnClickListener(this.cancelServiceSecurityAccountListener);

                if (!TextUtils.isEmpty(negativeText)) {
                    btnCancelServiceSecurityAccount.setText(negativeText);
                }
            }
            if (this.stopServiceSecurityAccountListener != null) {
                btnStopServiceSecurityAccount.setOnClickListener(this.stopServiceSecurityAccountListener);
                if (!TextUtils.isEmpty(positiveText)) {
                    btnStopServiceSecurityAccount.setText(positiveText);
                }
            }
            return mConfirmDialog;
        }
    }

}
