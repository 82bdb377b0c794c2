/*
 * Builds a bottom-sheet dialog with an optional title, a tip message and two buttons. Each element
 * can have its own text color, and the title can have its own click listener. The Builder collects
 * text, colors and listeners through overloaded setters, and create inflates dialog_bottom_choice
 * and applies only the values that were set. Empty title or tip views are hidden. Buttons without
 * a listener are left as the layout defines them rather than hidden. onCreate makes the window
 * full width, anchors it to the bottom, and applies the AlertDialogAnim animation.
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

/**
 * 自定义对话框
 */

public class BottomChoiceDialog extends Dialog {


    public static class Builder {

        public Context mContext;
        public View.OnClickListener mNegativeListener;
        public View.OnClickListener mPositiveListener;
        public CharSequence mTitle;
        public CharSequence mTipWord;

        /**
         * A color of 0 means not set, and the layout color is kept. As a result, fully transparent
         * text (0) cannot be requested through these fields.
         */
        public int tipColor;
        public int titleColor;
        public int negativeColor;
        public int positionColor;

        /**
         * Attached to the title only when a non-empty title is present; otherwise the title view
         * is hidden and this listener is never wired.
         */
        public View.OnClickListener mTitleListener;


        public CharSequence mNegativeTxt;
        public CharSequence mPositiveTxt;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Cancelable by default, which together with the constructor lets both the back key and an
         * outside touch close the sheet.
         */
        public BottomChoiceDialog create() {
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

        public Builder setTipWord(CharSequence tipWord) {
            this.mTipWord = tipWord;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public BottomChoiceDialog create(boolean cancelable) {
            final BottomChoiceDialog dialog = new BottomChoiceDialog(mContext);
            // 设置是否可以被取消
            dialog.setCancelable(cancelable);
            dialog.setContentView(R.layout.dialog_bottom_choice);

            TextView titleTxt = (TextView) dialog.findViewById(R.id.tv_title);
            TextView tipwordTxt = (TextView) dialog.findViewById(R.id.tv_tipword);
            TextView negativeBtn = (TextView) dialog.findViewById(R.id.btn_negative);
            TextView positiveBtn = (TextView) dialog.findViewById(R.id.btn_positive);


            // An empty or null title hides its view entirely, so no blank row takes up space in
            // the sheet.
            if (!TextUtils.isEmpty(mTitle)) {
                titleTxt.setText(mTitle);
                titleTxt.setVisibility(View.VISIBLE);
                if (titleColor != 0)
                    titleTxt.setTextColor(titleColor);
                if (null != mTitleListener)
                    titleTxt.setOnClickListener(mTitleListener);
            } else {
                titleTxt.setVisibility(View.GONE);
            }

            // The same hide-when-empty rule applies to the tip. Alignment follows the line count
            // reported at this moment: more than one line aligns to the start, otherwise the text
            // is centered.
            if (!TextUtils.isEmpty(mTipWord)) {
                tipwordTxt.setText(mTipWord);
                tipwordTxt.setVisibility(View.VISIBLE);
                if (tipwordTxt.getLineCount() > 1) {
                    tipwordTxt.setGravity(Gravity.START);
                } else {
                    tipwordTxt.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                if (tipColor != 0)
                    tipwordTxt.setTextColor(tipColor);
            } else {
                tipwordTxt.setVisibility(View.GONE);
            }

            // There is no else branch here, so a null listener leaves the button visible with its
            // layout label and no handler attached by this code.
            if (mNegativeListener != null) {
                negativeBtn.setOnClickListener(mNegativeListener);
                if (!TextUtils.isEmpty(mNegativeTxt)) {
                    negativeBtn.setText(mNegativeTxt);
                }
                if (negativeColor != 0)
                    negativeBtn.setTextColor(negativeColor);
            }

            if (mPositiveListener != null) {
                positiveBtn.setOnClickListener(mPositiveListener);
                if (!TextUtils.isEmpty(mPositiveTxt)) {
                    positiveBtn.setText(mPositiveTxt);
                }
                if (positionColor != 0)
                    positiveBtn.setTextColor(positionColor);
            }
            // No close view is wired, and button listeners are attached unwrapped. The sheet
            // closes through cancellation or through a caller's listener that dismisses it.
            return dialog;
        }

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


        /**
         * Sets the tip text and its color together. Passing 0 as the color keeps the layout's
         * color.
         */
        public Builder setTipWord(CharSequence txt, int color) {
            mTipWord = txt;
            tipColor = color;
            return this;
        }

        /**
         * Sets the title text, color and click listener at once. A null listener leaves the title
         * not wired for clicks.
         */
        public Builder setTitle(CharSequence txt, int titlecolor, View.OnClickListener listener) {
            mTitle = txt;
            titleColor = titlecolor;
            mTitleListener = listener;
            return this;
        }


        /**
         * Sets the label, color and listener together. A null listener here means none of the
         * three is applied at create time.
         */
        public Builder setNegativeButton(String txt, int color, View.OnClickListener listener) {
            mNegativeTxt = txt;
            negativeColor = color;
            mNegativeListener = listener;
            return this;
        }

        /**
         * Fills the positionColor field used for the positive button. As with the other colors, 0
         * keeps the layout's color.
         */
        public Builder setPositiveButton(String txt, int color, View.OnClickListener listener) {
            mPositiveTxt = txt;
            positionColor = color;
            mPositiveListener = listener;
            return this;
        }
    }

    public BottomChoiceDialog(Context context) {
        this(context, R.style.AlertDialog);
    }

    public BottomChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        // 按空白处可以取消
        setCanceledOnTouchOutside(true);
    }

    private void initDialogWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width and content height, with bottom gravity, so the dialog spans the screen's
            // bottom edge. Unlike the centered dialogs, it is not scaled to a fraction of the
            // screen width.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);//显示在底部
            window.setWindowAnimations(R.style.AlertDialogAnim);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialogWidth();
    }

}
