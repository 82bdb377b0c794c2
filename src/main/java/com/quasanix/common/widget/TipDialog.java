package com.quasanix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark box in the middle of the screen with an optional loading spinner and a tip text.
 */
public class TipDialog extends Dialog {

    public static final int ICON_TYPE_LOADING = 1;

    public TipDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        public int iconType;
        public CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        /** ICON_TYPE_LOADING shows a spinner above the text; any other type shows the text only. */
        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public TipDialog create() {
            TipDialog dialog = new TipDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (16 * density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            box.setMinimumWidth((int) (120 * density));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xCC000000);
            bg.setCornerRadius(8 * density);
            box.setBackground(bg);
            if (iconType == ICON_TYPE_LOADING) {
                int size = (int) (32 * density);
                box.addView(new ProgressBar(context), new LinearLayout.LayoutParams(size, size));
            }
            if (!TextUtils.isEmpty(tipWord)) {
                TextView text = new TextView(context);
                text.setTextColor(Color.WHITE);
                text.setTextSize(14);
                text.setGravity(Gravity.CENTER);
                text.setPadding(0, iconType == ICON_TYPE_LOADING ? pad / 2 : 0, 0, 0);
                text.setText(tipWord);
                box.addView(text);
            }
            dialog.setContentView(box);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            return dialog;
        }
    }
}
