// Stand-in for TUIKit (library not served here): a title bar built in code: back icon and title on the left, a
// centred title, a text and an icon on the right.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final LinearLayout leftGroup;
    private final LinearLayout rightGroup;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;

    public TitleBarLayout(Context context) {
        super(context);
        // The density is rounded before scaling, so on a 2.625 screen one dp counts as 3 px and
        // the 48 dp minimum height becomes 144 px instead of the 126 px that a dp size in a layout
        // file gives.
        int dp = Math.round(getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(48 * dp);
        setBackgroundColor(0xffffffff);
        leftGroup = group(context, Gravity.START | Gravity.CENTER_VERTICAL, 80 * dp);
        leftIcon = new ImageView(context);
        leftTitle = new TextView(context);
        leftGroup.addView(leftIcon, new LayoutParams(24 * dp, 24 * dp));
        leftGroup.addView(leftTitle);
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextSize(17);
        middleTitle.setTypeface(Typeface.DEFAULT_BOLD);
        middleTitle.setMaxLines(1);
        middleTitle.setEllipsize(TextUtils.TruncateAt.END);
        rightGroup = group(context, Gravity.END | Gravity.CENTER_VERTICAL, 80 * dp);
        rightTitle = new TextView(context);
        rightIcon = new ImageView(context);
        rightGroup.addView(rightTitle);
        rightGroup.addView(rightIcon, new LayoutParams(24 * dp, 24 * dp));
        addView(leftGroup);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightGroup);
        setPadding(12 * dp, 0, 12 * dp, 0);
    }

    private static LinearLayout group(Context context, int gravity, int width) {
        LinearLayout group = new LinearLayout(context);
        group.setGravity(gravity);
        group.setLayoutParams(new LayoutParams(width, LayoutParams.MATCH_PARENT));
        return group;
    }

    public void setTitle(String title, POSITION position) {
        (position == POSITION.LEFT ? leftTitle : position == POSITION.RIGHT ? rightTitle : middleTitle).setText(title);
    }

    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }

    public void setOnRightTitleClickListener(OnClickListener listener) {
        rightTitle.setOnClickListener(listener);
    }
}
