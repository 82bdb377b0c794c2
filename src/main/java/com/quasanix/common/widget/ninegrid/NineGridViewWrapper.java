/*
 * An image view for one grid cell that crops its picture to fill the cell and, when it is given a
 * positive count of extra images, darkens the picture and paints "+N" in the middle. setMoreNum
 * stores the count and asks for a redraw. onDraw then paints the normal image first and puts the
 * mask and label on top of it.
 */
package com.quasanix.common.widget.ninegrid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A grid image that can show "+N" over a dark mask when N more images than the grid holds remain.
 */
public class NineGridViewWrapper extends AppCompatImageView {
    public int moreNum;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NineGridViewWrapper(Context context) {
        this(context, null);
    }

    public NineGridViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The size is 35 scaled pixels, so the label grows or shrinks with the user's font-size
        // setting.
        textPaint.setTextSize(35 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMoreNum(int moreNum) {
        this.moreNum = moreNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A count of zero or less leaves the plain image with no mask.
        if (moreNum > 0) {
            canvas.drawColor(0x88000000);
            // The vertical position is centred on the text's middle, not its baseline: ascent is
            // negative and descent positive, so with ascent -30 and descent 8 the baseline lands
            // 11 px below the view's centre.
            float y = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText("+" + moreNum, getWidth() / 2f, y, textPaint);
        }
    }
}
