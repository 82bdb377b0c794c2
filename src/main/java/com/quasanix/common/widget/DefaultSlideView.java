/*
 * Draws the indicator for an edge swipe: a filled bulge grows out of the left edge, and an arrow
 * fades in and takes shape as the swipe distance curX grows. The view is a fixed 50 by 200 dp,
 * converted to pixels once in the constructor. Both colours are resource ids read through ResUtils
 * on every draw, so a change to fillColorRes or strokeColorRes shows on the next frame. Both start
 * transparent.
 */
package com.quasanix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.slideback.ISlideView;

public class DefaultSlideView implements ISlideView {

    public final int width;
    public final int height;
    public int arrowSize;
    public int fillColorRes;
    public int strokeColorRes;
    public Path arrowPath;
    public Paint fillPaint;
    public Paint strokePaint;



    public DefaultSlideView(@NonNull Context context) {
        fillColorRes = android.R.color.transparent;
        strokeColorRes = android.R.color.transparent;
        width = dpToPx(context, 50);
        height = dpToPx(context, 200);
        arrowSize = dpToPx(context, 4);
        initPaints(context);
    }

    /**
     * Rounds to the nearest pixel: 50 dp at density 2 gives 100.5, which is cut to 100.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public final void initPaints(Context context) {
        arrowPath = new Path();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ResUtils.getColor(fillColorRes));
        fillPaint.setStrokeWidth(dpToPx(context, 1.5f));
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setColor(ResUtils.getColor(strokeColorRes));
        strokePaint.setStrokeWidth(dpToPx(context, 1.5f));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public boolean scrollVertical() {
        return true;
    }

    @Override
    public void onDraw(Canvas canvas, float curX) {
        float h = getHeight();
        float w = getWidth();
        float h_2 = h / 2f;
        // The share of the full width that has been swiped. For example, curX 60 on a 100 px view
        // gives 0.6, so the bulge alpha is 120 and the arrow alpha is 153.
        float percent = curX / w;

        // Nothing is drawn before the swipe starts.
        if (percent == 0) {
            return;
        }

        fillPaint.setColor(ResUtils.getColor(fillColorRes));
        // setAlpha must come after setColor, because setColor also replaces the alpha.
        fillPaint.setAlpha((int) (200f * percent));
        arrowPath.reset();
        arrowPath.moveTo(0, 0);
        float pHx = curX;
        float pHy = h_2;
        // Two curves run from the top corner to the bottom corner and meet mid-height at half of
        // curX.
        arrowPath.cubicTo(0, h / 4, pHx / 2, h * 3 / 8f, pHx / 2, pHy);
        arrowPath.cubicTo(pHx / 2, h * 5 / 8f, 0, h * 3 / 4f, 0, h);
        canvas.drawPath(arrowPath, fillPaint);

        //箭头透明度随滑动距离渐变
        strokePaint.setColor(ResUtils.getColor(strokeColorRes));
        strokePaint.setAlpha((int) (255f * percent));

        //箭头动画分三个阶段
        float eG = curX / 6f;

        if (percent <= 0.2) {
            //滑动太少，不画箭头
        } else if (percent <= 0.7f) {
            // Rescales 0.2 to 0.7 into 0 to 1, so the vertical bar grows to arrowSize on each side
            // of the centre; a percent of 0.6 gives 0.8 of arrowSize.
            percent = (percent - 0.2f) / 0.5f;
            canvas.drawLine(eG, h_2 - arrowSize * percent, eG, h_2 + arrowSize * percent, strokePaint);
        } else {
            //固定住 画一个 <箭头效果
            float v = eG + arrowSize * (percent - 0.7f) / 0.3f;
            //上半部分线
            canvas.drawLine(v, h_2 - arrowSize, eG, h_2, strokePaint);
            //下半部分线
            canvas.drawLine(eG, h_2, v, h_2 + arrowSize, strokePaint);
        }

    }

}
