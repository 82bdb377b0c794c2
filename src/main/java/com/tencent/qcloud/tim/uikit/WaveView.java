/*
 * Draws a horizontal row of vertical bars whose heights follow a sound level. setWaveData turns
 * one level into a height for each bar, tallest at the middle bar and shrinking with distance from
 * it, then invalidates so onDraw repaints. Every bar is centered on y = 18. The lumpCount field
 * sets the bar count, the length of waveData and the measured width, so change it through
 * setLumpCount, which keeps all three in step.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.quasanix.common.utils.ResUtils;

/**
 * Title: 声音波形图
 */
public class WaveView extends View {
    public static final float SCALE = 18f;
    public static final int LUMP_COLOR = ResUtils.getColor(R.color.black);
    public static final int LUMP_WIDTH = 8;
    public static final int LUMP_SPACE = 7;
    /**
     * Horizontal stride per bar: bar i spans x = 15i to 15i + 8, so bar 1 covers 15 to 23 with a
     * 7-pixel gap after it.
     */
    public static final int LUMP_SIZE = LUMP_WIDTH + LUMP_SPACE;
    public static final int LUMP_MAX_HEIGHT = 2 * (int) SCALE;
    public static final int LUMP_MIN_HEIGHT = (int) SCALE;

    public Paint lumpPaint;
    public int lumpCount = 16;
    public float[] waveData;

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        waveData = new float[lumpCount];
        lumpPaint = new Paint();
        lumpPaint.setAntiAlias(true);
        lumpPaint.setColor(LUMP_COLOR);
        lumpPaint.setStrokeWidth(3);
        lumpPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < lumpCount; i++) {
            if (waveData == null) {
                // With no data, every bar is drawn at the minimum height, spanning y = 9 to 27.
                int left = i * LUMP_SIZE;
                int right = left + LUMP_WIDTH;
                int centerY = LUMP_MIN_HEIGHT;
                int topY = LUMP_MIN_HEIGHT / 2;
                canvas.drawRect(left, centerY - topY, right, centerY + topY, lumpPaint);
            } else {
                // max is the top edge and min the bottom edge. For height h the bar spans (18 - h)
                // / 2 to (h + 54) / 2, which makes it h + 18 tall and centered at y = 18; h = 0
                // gives 9 to 27.
                float max = (LUMP_MAX_HEIGHT - waveData[i] - LUMP_MIN_HEIGHT) / 2;
                float min = (waveData[i] + LUMP_MAX_HEIGHT + LUMP_MIN_HEIGHT) / 2;
                // The float drawRoundRect overload, used here with corner radius 8, exists only
                // from API 21, so older devices get square corners.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    int left = i * LUMP_SIZE;
                    int right = left + LUMP_WIDTH;
                    canvas.drawRoundRect(left, max, right, min, LUMP_WIDTH, LUMP_WIDTH, lumpPaint);
                } else {
                    int left = i * LUMP_SIZE;
                    int right = left + LUMP_WIDTH;
                    canvas.drawRect(left, max, right, min, lumpPaint);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(lumpCount * LUMP_SIZE,
                MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(LUMP_MAX_HEIGHT,
                MeasureSpec.AT_MOST));
    }

    public void setLumpCount(int lumpCount) {
        this.lumpCount = lumpCount;
        // Reallocated so that both loops, which index up to lumpCount - 1, stay within the array.
        waveData = new float[lumpCount];
        requestLayout();
    }

    /**
     * @param decibel 振幅均值
     */
    public void setWaveData(double decibel) {
        Log.i("WaveView", "setWaveData decibel = " + decibel);
        // Levels at or below 50 give zero height, leaving all bars at the minimum.
        decibel = Math.max(decibel - 50, 0);
        int center = lumpCount / 2;
        for (int i = 0; i < lumpCount; i++) {
            // Height falls off as 1 / (distance from center + 1). With 16 bars (center 8) and
            // level 70, bar 8 gets 36, bars 7 and 9 get 18, and bar 0 gets 4.
            waveData[i] = (float) (SCALE * decibel / (10 * (Math.abs(i - center) + 1)));
        }
        invalidate();
    }

}
