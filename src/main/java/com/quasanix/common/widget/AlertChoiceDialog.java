/*
 * Builds a centered dialog with a title, a tip message, up to two caller-supplied buttons and an
 * optional close area. Callers fill a Builder through chained setters and then call create. create
 * inflates dialog_alert_choice, copies each non-empty text into its view, and either wires each
 * button to its listener or hides it. The dialog's own onCreate runs later, before it is first
 * shown, and only then sizes the window to 72 percent of the screen width. Button listeners are
 * attached unwrapped, so of all the views only the close area dismisses the dialog by itself.
 */
package com.quasanix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanix.common.R;
import com.quasanix.common.utils.ScreenUtils;

/**
 * 自定义对话框
 */
public class AlertChoiceDialog extends Dialog {

    /**
     * Setters only store values and return the same builder, so a later call overwrites an earlier
     * one. Nothing is read until create(boolean), so one builder can produce several separate
     * dialogs.
     */
    public static class Builder {

        public Context mContext;
        public View.OnClickListener mNegativeListener;
        public View.OnClickListener mPositiveListener;
        public CharSequence mTitle;
        public CharSequence mTipWord;
        public CharSequence mNegativeTxt;
        public CharSequence mPositiveTxt;
        /**
         * Read only for the close container's visibility. It is false by default, so the close
         * area stays gone unless setCloseBtnVisible(true) is called.
         */
        public boolean isVisisble = false;
        public Builder(Context context) {
            this.mContext = context;
        }

        public AlertChoiceDialog create() {
            // Cancelable by default. Combined with the constructor's outside-touch setting of
            // false, the back key cancels the dialog but a touch outside it does not.
            return create(true);
        }

        public Builder setCloseBtnVisible(boolean visible) {
            this.isVisisble = visible;
            return this;
        }

        /**
         * Replaces only the listener and keeps any label stored earlier by the two-argument
         * overload. A null listener here hides the negative button when create runs.
         */
        public Builder setNegativeButton(View.OnClickListener listener) {
            this.mNegativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(View.OnClickListener listener) {
            this.mPositiveListener = listener;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.mTipWord = tipWord;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public AlertChoiceDialog create(boolean cancelable) {
            final AlertChoiceDialog dialog = new AlertChoiceDialog(mContext);
            // 设置是否可以被取消
            dialog.setCancelable(cancelable);
            dialog.setContentView(R.layout.dialog_alert_choice);

            TextView titleTxt = dialog.findViewById(R.id.tv_title);
            TextView tipwordTxt = dialog.findViewById(R.id.tv_tipword);
            TextView negativeBtn = dialog.findViewById(R.id.btn_negative);
            TextView positiveBtn = dialog.findViewById(R.id.btn_positive);
            ViewGroup closeBtnLayout = dialog.findViewById(R.id.rlCloseBtnContanier);


            // With a null or empty title, the title view keeps whatever text the layout gives it.
            if (!TextUtils.isEmpty(mTitle)) {
                titleTxt.setText(mTitle);
            }

            if (!TextUtils.isEmpty(mTipWord)) {
                tipwordTxt.setText(mTipWord);
                // Alignment follows the line count the TextView reports at this point. More than
                // one line aligns the text to the start; otherwise it is centered horizontally.
                if (tipwordTxt.getLineCount() > 1) {
                    tipwordTxt.setGravity(Gravity.START);
                } else {
                    tipwordTxt.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }

            // A null listener is how a caller removes a button: the view becomes GONE instead of
            // showing the layout's default label.
            if (mNegativeListener != null) {
                negativeBtn.setOnClickListener(mNegativeListener);

                if (!TextUtils.isEmpty(mNegativeTxt)) {
                    negativeBtn.setText(mNegativeTxt);
                }
                negativeBtn.setVisibility(View.VISIBLE);
            } else {
                negativeBtn.setVisibility(View.GONE);
            }

            if (mPositiveListener != null) {
                positiveBtn.setOnClickListener(mPositiveListener);

                if (!TextUtils.isEmpty(mPositiveTxt)) {
                    positiveBtn.setText(mPositiveTxt);
                }

                positiveBtn.setVisibility(View.VISIBLE);
            } else {
                positiveBtn.setVisibility(View.GONE);
            }
            // The click handler is attached in every case, but it can only be reached when
            // isVisisble has made the container visible.
            closeBtnLayout.setVisibility(isVisisble ? View.VISIBLE : View.GONE);
            closeBtnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        /**
         * Stores the label and the listener together. A null or empty txt still leaves the button
         * visible with its layout label, as long as the listener is non-null.
         */
        public Builder setNegativeButton(String txt, View.OnClickListener listener) {
            mNegativeTxt = txt;
            mNegativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String txt, View.OnClickListener listener) {
            mPositiveTxt = txt;
            mPositiveListener = listener;
            return this;
        }
    }

    public AlertChoiceDialog(Context context) {
        this(context, R.style.AlertDialog);
    }

    public AlertChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        // 按空白处不能取消
        setCanceledOnTouchOutside(false);
    }

    private void initDialogWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Screen width times 0.72, truncated by the int cast. For example, 1080 pixels gives
            // 777.6, which becomes 777. The height keeps whatever value the window attributes
            // already held.
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.72D);
            window.setAttributes(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialogWidth();
    }
}
