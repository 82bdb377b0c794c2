/*
 * Draws a logo outline and a dot in the background color, then overlays them in the fill color up
 * to some fraction of the outline's length. While running, valueAnimator1 traces the outline over
 * 900 ms. When it reaches 1, it starts valueAnimator2, which traces the dot over 300 ms. That in
 * turn resets both values and restarts the first animator, looping until stop. While not running,
 * the traced fraction comes from setProgress instead.
 */
package com.quasanix.common.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.quasanix.common.R;

public class LogoView extends View implements ValueAnimator.AnimatorUpdateListener {

    public float centerX, centerY;//居中轴心
    public int backgroundColor, fillColor;//画笔背景颜色,填充颜色
    public float thirdOfHeight;//高度的三分之一
    public float borderWidth;//笔的宽度
    /**
     * A fraction from 0 to 1 of the outline's length; onDraw reads it only while isRunning is
     * false.
     */
    public float mProgress;
    public Paint mPaint, mPaint1, mPaint2, mPointPaint;//画笔
    public Path mPath, mPath1, mPath2, dst1, dst2;//路径
    public PathMeasure mPathMeasure;//路径测量
    public ValueAnimator valueAnimator1, valueAnimator2;//属性动画
    public float value1, value2;//分值
    /**
     * Gates onAnimationUpdate and chooses whether onDraw uses value1 or mProgress.
     */
    public boolean isRunning;

    public LogoView(Context context) {
        this(context, null);
    }

    public LogoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LogoView);
        backgroundColor = a.getColor(R.styleable.LogoView_lv_background_color, 0XFFF4F4F4);
        fillColor = a.getColor(R.styleable.LogoView_lv_fill_color, 0XFF2C9EF4);
        // getDimension returns pixels, so the defaults of 40 and 8 are raw pixels, not dp.
        thirdOfHeight = a.getDimension(R.styleable.LogoView_lv_third_of_height, 40.0f);
        borderWidth = a.getDimension(R.styleable.LogoView_lv_border_width, 8.0f);
        a.recycle();
        init();
    }

    //初始化画笔
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(backgroundColor);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(borderWidth);

        mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPointPaint.setColor(backgroundColor);
        mPointPaint.setStrokeCap(Paint.Cap.ROUND);
        mPointPaint.setStyle(Paint.Style.STROKE);
        mPointPaint.setStrokeWidth(borderWidth / 3f * 2);

        mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint1.setColor(fillColor);
        mPaint1.setStrokeCap(Paint.Cap.SQUARE);
        mPaint1.setStyle(Paint.Style.STROKE);
        mPaint1.setStrokeWidth(borderWidth);

        mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setColor(fillColor);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setStrokeWidth(borderWidth / 3f * 2);

        dst1 = new Path();
        dst2 = new Path();
        mPath = new Path();
        mPath1 = new Path();
        mPath2 = new Path();
        mPathMeasure = new PathMeasure();
        // Both animators report to this view's onAnimationUpdate, which tells them apart by
        // identity.
        valueAnimator1 = ValueAnimator.ofFloat(0, 1);
        valueAnimator1.setDuration(900);
        valueAnimator1.addUpdateListener(this);

        valueAnimator2 = ValueAnimator.ofFloat(0, 1);
        valueAnimator2.setDuration(300);
        valueAnimator2.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Updates are ignored after stop, so the final updates sent by end() neither chain
        // animations nor move the traced values.
        if (!isRunning) return;
        if (animation == valueAnimator1) {
            value1 = (float) animation.getAnimatedValue();
            invalidate();
            // The exact comparison relies on the last frame reporting the end value of 1; this is
            // what chains the dot animation after the outline.
            if (value1 == 1) {
                valueAnimator2.start();
            }
        } else {
            value2 = (float) animation.getAnimatedValue();
            invalidate();
            // Once the dot is complete, everything is cleared and the outline starts again from 0,
            // which makes the animation loop.
            if (value2 == 1) {
                mPath.reset();
                mPath1.reset();
                mPath2.reset();
                dst1.reset();
                dst2.reset();
                value1 = 0f;
                value2 = 0f;
                valueAnimator1.start();
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All paths are rebuilt on every frame, so changes to the center or sizes take effect at
        // once.
        dst1.reset();
        dst2.reset();
        mPath.reset();
        mPath1.reset();
        mPath2.reset();

        //半笔宽
        float halfBorderWidth = borderWidth / 2f;

        //上半圆的外半径
        float r1 = thirdOfHeight * 3 / 2f;

        // For example, with thirdOfHeight 40, r1 is 60 and space is 20.
        float space = r1 - thirdOfHeight;

        //先画第一个圆弧
        mPath.moveTo(centerX, centerY + space + halfBorderWidth);
        mPath.lineTo(centerX, centerY + r1);
        //先画左半圆右半圆的外圆
        mPath.arcTo(centerX - r1 - halfBorderWidth, centerY - r1 - halfBorderWidth, centerX + r1 + halfBorderWidth, centerY + r1 + halfBorderWidth, 90, 180, false);
        mPath.lineTo(centerX + thirdOfHeight / 4f * 3, centerY - r1 - halfBorderWidth);
        //画右半圆小圆弧
        mPath.arcTo(centerX - thirdOfHeight + thirdOfHeight / 4 * 3 - halfBorderWidth, centerY - r1 - halfBorderWidth, centerX + thirdOfHeight + thirdOfHeight / 4 * 3 + halfBorderWidth, centerY - space + thirdOfHeight + halfBorderWidth, -90, 180, false);
        mPath.lineTo(centerX + thirdOfHeight / 2f, centerY + space + halfBorderWidth);
        canvas.drawPath(mPath, mPaint);
        canvas.drawCircle(centerX, centerY - thirdOfHeight / 2f, borderWidth / 2f, mPointPaint);

        // Repeats the outline's geometry so PathMeasure can cut a partial copy of it in the fill
        // color.
        mPath1.moveTo(centerX, centerY + space + halfBorderWidth);
        mPath1.lineTo(centerX, centerY + r1);
        mPath1.arcTo(centerX - r1 - halfBorderWidth, centerY - r1 - halfBorderWidth, centerX + r1 + halfBorderWidth, centerY + r1 + halfBorderWidth, 90, 180, false);
        mPath1.lineTo(centerX + thirdOfHeight / 4f * 3, centerY - r1 - halfBorderWidth);
        mPath1.arcTo(centerX - thirdOfHeight + thirdOfHeight / 4 * 3 - halfBorderWidth, centerY - r1 - halfBorderWidth, centerX + thirdOfHeight + thirdOfHeight / 4 * 3 + halfBorderWidth, centerY - space + thirdOfHeight + halfBorderWidth, -90, 180, false);
        mPath1.lineTo(centerX + thirdOfHeight / 2f, centerY + space + halfBorderWidth);

        mPath2.moveTo(centerX, centerY - thirdOfHeight / 2f);
        mPath2.addCircle(centerX, centerY - thirdOfHeight / 2f, borderWidth / 2f, Path.Direction.CW);

        // Every segment of mPath1 is joined without a new move, so getLength covers the whole
        // outline. getSegment copies its first value1 or mProgress share into dst1.
        mPathMeasure.setPath(mPath1, false);
        if (isRunning) {
            mPathMeasure.getSegment(0, mPathMeasure.getLength() * value1, dst1, true);
        } else {
            mPathMeasure.getSegment(0, mPathMeasure.getLength() * mProgress, dst1, true);
        }
        canvas.drawPath(dst1, mPaint1);

        // The dot is filled only during the animation, after the outline is complete; a manual
        // progress never fills it.
        if (value1 == 1 && isRunning) {
            mPathMeasure.nextContour();
            mPathMeasure.setPath(mPath2, false);
            mPathMeasure.getSegment(0, mPathMeasure.getLength() * value2, dst2, true);
            canvas.drawPath(dst2, mPaint2);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division happens before widening to float, so an odd width such as 101 gives a
        // center of 50.
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancels the animators but leaves isRunning set, so reattaching resumes the
        // loop from the start.
        if (isRunning) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        valueAnimator1.cancel();
        valueAnimator2.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Seen only while not running; the view redraws straight away.
     */
    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();

    }

    public void start() {
        // The flag is set before starting, because onAnimationUpdate drops every frame while it is
        // false.
        isRunning = true;
        if (valueAnimator1 != null)
            valueAnimator1.start();
    }

    public void stop() {
        // The flag is cleared before end() so that the final update to 1 neither starts the dot
        // animation nor restarts the loop.
        isRunning = false;
        if (valueAnimator1 != null)
            valueAnimator1.end();
        if (valueAnimator2 != null)
            valueAnimator2.end();
    }

}
