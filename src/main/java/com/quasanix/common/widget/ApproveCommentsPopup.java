/*
 * A full-width popup holding an opinion text box and a detail view. Tapping the detail view passes
 * the typed text to the caller's OnItemClickListener. The constructor inflates
 * popup_approve_comments and sets every window option at once, so the popup is ready to show once
 * a listener has been set.
 */
package com.quasanix.common.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quasanix.common.R;

/**
 * 已办审批评论pop
 * <p>
 * 步骤：
 * 1.定义构造函数
 * 2.初始化View控件，声明一个接口（回调）
 * 3.调用方提供接口的实现
 */
public class ApproveCommentsPopup extends PopupWindow {

    public Context mContext;
    public OnItemClickListener mOnItemClickListener;
    public PopupWindow popupWindow;


    public ApproveCommentsPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View contentView = View.inflate(mContext, R.layout.popup_approve_comments, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);//设置成true才能接收焦点事件
        // Lets the popup window extend beyond the screen bounds instead of being pushed back
        // inside them.
        setClippingEnabled(false);
        //设置外部可触摸
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置透明背景
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationAlertFade);
        EditText et_opinion = contentView.findViewById(R.id.et_opinion);
        TextView tv_detail = contentView.findViewById(R.id.tv_detail);
        // Touches inside the content view's on-screen bounds are consumed by returning true.
        // Touches outside return false and continue through normal handling.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (inRangeOfView(v, event)) {
                    return true;
                }
                return false;
            }
        });

        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the opinion text at tap time. The listener is called without a null check,
                // so setOnItemClickListener must run before the detail view can be tapped. The
                // popup is not dismissed here.
                mOnItemClickListener.onItemClick(et_opinion.getText().toString());
            }
        });
    }

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle, edges included. For
     * example, a view at (0, 1500) that is 400 tall counts rawY 1900 as inside and 1901 as
     * outside.
     */
    private boolean inRangeOfView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int x = location[0];
        int y = location[1];
        //如果点击的位置涉及区域外，消失
        if (event.getRawX() < x || event.getRawX() > (x + view.getWidth()) || event.getRawY() < y || event.getRawY() > (y + view.getHeight())) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                // 将popuwindow置空
                popupWindow = null;
            }
            return false;
        }
        //如果点击的位置在区域内，不进行任何操作
        return true;
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);

    }

    /**
     * Returns this so the listener can be set in the same expression that constructs the popup.
     */
    public ApproveCommentsPopup setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(String opinion);
    }
}
