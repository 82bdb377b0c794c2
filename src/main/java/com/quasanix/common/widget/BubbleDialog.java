package com.quasanix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that shows its content in a bubble just above or below the clicked view, with the
 * bubble's triangle pointing at that view.
 */
public class BubbleDialog extends Dialog {

    /** Where the bubble sits relative to the clicked view. */
    public enum Position {TOP, BOTTOM}

    public BubbleLayout bubbleLayout;
    public View contentView;
    public View clickedView;
    public Position position = Position.TOP;
    public Auto auto;
    public int offsetY;
    public boolean showLook = true;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bubbleLayout = new BubbleLayout(context);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public BubbleDialog addContentView(View view) {
        contentView = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    /** Moves the bubble down (positive) or up (negative) by this many pixels. */
    public BubbleDialog setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** No dimming behind the bubble. */
    public BubbleDialog setTransParentBackground() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    /** False hides the triangle that points at the clicked view. */
    public BubbleDialog setShowPosition(boolean show) {
        showLook = show;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout layout) {
        bubbleLayout = layout;
        return this;
    }

    /** With a mode, the bubble goes below the view when there is room there, else above; null keeps the set position. */
    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    /**
     * throughEvent lets touches outside the bubble reach the screen behind; cancelable closes the
     * bubble on such a touch.
     */
    public BubbleDialog setThroughEvent(boolean throughEvent, boolean cancelable) {
        int flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        if (throughEvent) {
            getWindow().addFlags(flags);
        } else {
            getWindow().clearFlags(flags);
        }
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public void show() {
        if (contentView != null && contentView.getParent() != bubbleLayout) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            bubbleLayout.removeAllViews();
            bubbleLayout.addView(contentView);
            if (bubbleLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) bubbleLayout.getParent()).removeView(bubbleLayout);
            }
            setContentView(bubbleLayout);
        }
        if (!showLook) {
            bubbleLayout.setLookLength(0);
        }
        place();
        super.show();
    }

    /** Puts the window beside the clicked view, kept within the screen's width. */
    public final void place() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (clickedView == null) {
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            return;
        }
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        int w = bubbleLayout.getMeasuredWidth();
        int h = bubbleLayout.getMeasuredHeight();
        int[] loc = new int[2];
        clickedView.getLocationOnScreen(loc);
        int anchorBottom = loc[1] + clickedView.getHeight();
        if (auto != null && auto != Auto.LEFT_AND_RIGHT) {
            position = dm.heightPixels - anchorBottom >= h ? Position.BOTTOM : Position.TOP;
        }
        bubbleLayout.setLook(position == Position.BOTTOM ? BubbleLayout.Look.TOP : BubbleLayout.Look.BOTTOM);
        int center = loc[0] + clickedView.getWidth() / 2;
        int x = Math.max(0, Math.min(dm.widthPixels - w, center - w / 2));
        bubbleLayout.setLookPosition(center - x);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = (position == Position.BOTTOM ? anchorBottom : loc[1] - h) + offsetY;
        window.setAttributes(params);
    }
}
