/*
 * Builds a centered confirmation dialog with a title, up to two caller-supplied buttons and a
 * close icon. The Builder gathers text and listeners, and create inflates dialog_alert_confirm and
 * wires the views from that state. A button whose listener is null is hidden. The close icon
 * always dismisses the dialog, while the buttons only run the caller's listener. When the dialog
 * is first created for showing, onCreate narrows the window to 72 percent of the screen width.
 */
package com.quasanix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanix.common.R;
import com.quasanix.common.utils.ScreenUtils;

/**
 * 自定义对话框
 */
public class AlertConfirmDialog extends Dialog {

    /**
     * Plain holder of settings that create(boolean) reads once. Repeated setter calls overwrite
     * earlier values, and each create call makes a new, separate dialog.
     */
    public static class Builder {

        public Context mContext;
        public View.OnClickListener mNegativeListener;
        public View.OnClickListener mPositiveListener;
        public CharSequence mTitle;
        public CharSequence mTipWord;
        public CharSequence mNegativeTxt;
        public CharSequence mPositiveTxt;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Shortcut for a cancelable dialog: the back key cancels it, while outside touches stay
         * off because of the constructor.
         */
        public AlertConfirmDialog create() {
            return create(true);
        }

        public Builder setNegativeButton(View.OnClickListener listener) {
            this.mNegativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(View.OnClickListener listener) {
            this.mPositiveListener = listener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public AlertConfirmDialog create(boolean cancelable) {
            // Every view lookup below targets dialog_alert_confirm, so these ids must exist in
            // that layout for the setText and listener calls to reach a view.
            final AlertConfirmDialog dialog = new AlertConfirmDialog(mContext);
            // 设置是否可以被取消
            dialog.setCancelable(cancelable);
            dialog.setContentView(R.layout.dialog_alert_confirm);

            TextView titleTxt = dialog.findViewById(R.id.tv_title);
            TextView negativeBtn = dialog.findViewById(R.id.btn_negative);
            TextView positiveBtn = dialog.findViewById(R.id.btn_positive);
            ImageView iv_close = dialog.findViewById(R.id.iv_close);


            // An empty or null title leaves the layout's own title text in place.
            if (!TextUtils.isEmpty(mTitle)) {
                titleTxt.setText(mTitle);
            }

            // Passing null as the listener is the way to drop a button. Its view is set to GONE,
            // so only the remaining button shows.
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

            // The close icon's visibility is left to the layout. Whenever it can be tapped, it
            // dismisses the dialog without calling either button listener.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        /**
         * Sets both label and listener at once. An empty label keeps the layout text while the
         * button still shows.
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

    public AlertConfirmDialog(Context context) {
        this(context, R.style.AlertDialog);
    }

    public AlertConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        // 按空白处不能取消
        setCanceledOnTouchOutside(false);
    }

    private void initDialogWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Screen width times 0.72, cut down to an int. For example, a 720-pixel screen gives
            // 518.4, which becomes 518.
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.72D);
            window.setAttributes(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate, once the dialog's window exists, so callers get the
        // narrowed width without extra steps after create.
        initDialogWidth();
    }
}
